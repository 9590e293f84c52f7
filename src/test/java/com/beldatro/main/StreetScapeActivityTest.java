/*
 * Opens StreetScapeActivity with a CoordinateForm and checks it against the stub server: a known
 * entry shows its title, detail and images, and an unknown one shows only an error toast.
 */
package com.beldatro.main;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.ImageView;

import com.app.baseproduct.form.CoordinateForm;
import com.beldatro.main.activity.StreetScapeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class StreetScapeActivityTest extends AppTestBase {

    private static StreetScapeActivity open(int id) {
        CoordinateForm form = new CoordinateForm();
        form.setId(id);
        form.setTitle("海边");
        // The form goes under "param", the key that getParam reads.
        return Robolectric.buildActivity(StreetScapeActivity.class, new Intent().putExtra("param", form)).setup().get();
    }

    @Test
    public void knownSpotShowsItsDetailAndImages() throws Exception {
        StreetScapeActivity activity = open(1);
        assertEquals("海边", activity.titleContent.getText().toString());
        // Waits for all three image rows, the background and the last row's image, since each of
        // them loads asynchronously.
        waitFor(() -> activity.recyclerView.getChildCount() == 3 && activity.vrBackground.getDrawable() != null
                && ((ImageView) activity.recyclerView.getChildAt(2)).getDrawable() != null);
        assertEquals("海边古镇", activity.nameView.getText().toString());
        assertEquals("三面环海的石板街。", activity.descView.getText().toString());
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownSpotShowsTheErrorReasonOnly() throws Exception {
        StreetScapeActivity activity = open(99);
        // Only the error reason appears: the name stays empty and the adapter gets no items.
        waitFor(() -> "该景点不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", activity.nameView.getText().toString());
        assertEquals(0, activity.detailAdapter.getItemCount());
    }
}
