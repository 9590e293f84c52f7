/*
 * Opens a URL in whatever app handles ACTION_VIEW for it, starting from the application context.
 */
package lib.base.product.util;

import android.content.Intent;
import android.net.Uri;

import com.app.baseproduct.controller.BaseApplication;

public class UrlRouter {

    public static void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a non-activity context needs this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getInstance().startActivity(intent);
    }
}
