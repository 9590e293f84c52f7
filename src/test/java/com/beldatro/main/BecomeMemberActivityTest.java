/*
 * Drives the purchase screen against the stub server. Opening waits for its two packages, and
 * paying checks that the result screen starts with the matching paystate. The tests cover failure,
 * success, changing the package and both choices of the retain dialog.
 */
package com.beldatro.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beldatro.main.activity.BecomeMemberActivity;
import com.beldatro.main.activity.PayResultActivity;
import com.beldatro.main.dialog.PayRetainDialog;

import lib.pay.BillingClient;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class BecomeMemberActivityTest extends AppTestBase {

    @After
    public void unpaid() {
        // Restores the unpaid default, so that a paid test cannot leak into the next one.
        BillingClient.setPaidForTest(false);
    }

    private static BecomeMemberActivity open() throws Exception {
        BecomeMemberActivity activity = Robolectric.buildActivity(BecomeMemberActivity.class).setup().get();
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.rv_package)).getChildCount() == 2);
        return activity;
    }

    private static PayResultActivity openResult(BecomeMemberActivity activity, boolean paid) {
        // pay finishes the screen right after sending its broadcast; idling the main looper lets
        // the broadcast be handled before the start is checked.
        assertTrue(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        Intent result = assertStarted(PayResultActivity.class);
        // The default is the opposite of the expected value, so a missing extra fails: for paid
        // false the default is true.
        assertEquals(paid, result.getBooleanExtra("paystate", !paid));
        // Exactly this flag, with no others, is expected.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, result.getFlags());
        return Robolectric.buildActivity(PayResultActivity.class, result).setup().get();
    }

    @Test
    public void unpaidLoopShowsFailureAndGoesAgainToThePurchasePage() throws Exception {
        BecomeMemberActivity activity = open();
        activity.findViewById(R.id.txt_pay).performClick();
        PayResultActivity result = openResult(activity, false);
        assertEquals("支付失败", result.resultText.getText().toString());
        assertEquals(View.GONE, result.backPayText.getVisibility());
        // Paying again from the failure screen must reopen the purchase page and close the result
        // screen.
        result.againPayText.performClick();
        assertStarted(BecomeMemberActivity.class);
        assertTrue(result.isFinishing());
    }

    @Test
    public void paidResultShowsSuccessAndBackCloses() throws Exception {
        BillingClient.setPaidForTest(true);
        BecomeMemberActivity activity = open();
        activity.findViewById(R.id.txt_pay).performClick();
        PayResultActivity result = openResult(activity, true);
        assertEquals("支付成功", result.resultText.getText().toString());
        assertEquals(View.GONE, result.againPayText.getVisibility());
        result.backPayText.performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void tapSelectsAnotherPackage() throws Exception {
        RecyclerView list = open().findViewById(R.id.rv_package);
        // Row 0 starts selected because initData selects the first product.
        assertTrue(list.getChildAt(0).isSelected());
        list.getChildAt(1).performClick();
        waitFor(() -> list.getChildAt(1).isSelected() && !list.getChildAt(0).isSelected());
    }

    @Test
    public void retainDialogLeavesOrPays() throws Exception {
        BecomeMemberActivity leaving = open();
        leaving.findViewById(R.id.iv_title_back).performClick();
        ((PayRetainDialog) ShadowDialog.getLatestDialog()).leaveText.performClick();
        // Leaving through the dialog finishes the screen and starts nothing.
        assertTrue(leaving.isFinishing());
        assertNull(nextStartedActivity());

        BecomeMemberActivity paying = open();
        // Calling onBackPressed directly shows the same dialog; its pay image takes the pay path,
        // which is unpaid by default.
        paying.onBackPressed();
        ((PayRetainDialog) ShadowDialog.getLatestDialog()).payImage.performClick();
        openResult(paying, false);
    }
}
