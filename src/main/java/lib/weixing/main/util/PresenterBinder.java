/*
 * Hands the callback, synchronously on the calling thread, the ANDROID_ID key name and the
 * device's value for that setting as the oaid.
 */
package lib.weixing.main.util;

import android.content.Context;
import android.provider.Settings;

import androidx.annotation.NonNull;

public class PresenterBinder {
    private final Context context;

    public PresenterBinder(Context context) {
        this.context = context;
    }

    public void bind(Callback callback) {
        callback.onOaidReceived(Settings.Secure.ANDROID_ID,
                Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    public interface Callback {
        void onOaidReceived(@NonNull String oaidKey, String oaid);
    }
}
