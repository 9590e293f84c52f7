/*
 * A full-screen, cancelable dialog with two choices. Tapping the pay image or the leave text
 * dismisses it and reports to the optional OnRetainClickListener, with which=0 for pay and 1 for
 * leave. The constructor inflates the layout, finds and wires both views, and then stretches the
 * window. Cancelling with back or an outside tap does not pass through onClick, so the listener is
 * not told about it.
 */
package com.beldatro.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.beldatro.main.R;

public class PayRetainDialog extends Dialog implements View.OnClickListener{

    public ImageView payImage;
    public TextView leaveText;
    public OnRetainClickListener listener;

    public PayRetainDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_pay_retain);
        initViews();
        setFullScreen();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    private void initViews() {
        payImage = findViewById(R.id.image_pay);
        leaveText = findViewById(R.id.txt_leave);
        payImage.setOnClickListener(this);
        leaveText.setOnClickListener(this);
    }

    public void setListener(OnRetainClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image_pay) {
            // The dialog is dismissed before the callback, so the listener receives an already
            // closed dialog.
            dismiss();
            if (listener != null) {
                listener.onButtonClick(0, this);
            }
        } else if (v.getId() == R.id.txt_leave) {
            dismiss();
            if (listener != null) {
                listener.onButtonClick(1, this);
            }
        }
    }


    /**
     * MATCH_PARENT in both dimensions makes the window fill the screen. Its appearance otherwise
     * comes from R.style.dialog.
     */
    public void setFullScreen() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * which is 0 for the pay image and 1 for the leave text.
     */
    public interface OnRetainClickListener {
        void onButtonClick(int which, Dialog dialog);
    }

}
