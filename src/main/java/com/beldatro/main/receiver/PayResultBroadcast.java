/*
 * Turns an incoming broadcast into the payment result screen. It copies the broadcast's "paystate"
 * boolean into a new intent for PayResultActivity, using false when the extra is absent.
 */
package com.beldatro.main.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.app.model.form.Form;
import com.beldatro.main.activity.PayResultActivity;

/**
 * 支付结果广播接收
 */
public class PayResultBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent result = new Intent(context, PayResultActivity.class);
        // A receiver's context is not an activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        result.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        result.putExtra("paystate", intent.getBooleanExtra("paystate", false));
        context.startActivity(result);
    }

    /**
     * Starts cls and, when form is not null, puts the form into the extras as a Serializable under
     * "param".
     */
    private void startActivityWithForm(Activity cxt, Class<? extends Activity> cls, Form form) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(cxt, cls);

        if (form != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("param", form);
            intent.putExtras(bundle);
        }
        cxt.startActivity(intent);
    }
}
