/*
 * Loads an image from a URL into an ImageView through ApiClient.get; the stream is decoded on the
 * worker thread.
 */
package lib.base.product.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import lib.base.callback.RequestDataCallback;
import lib.base.product.controller.ApiClient;

public class ImageLoader {

    public static void load(Context context, String url, ImageView imageView) {
        ApiClient.getInstance().get(url, BitmapFactory::decodeStream, new RequestDataCallback<Bitmap>() {
            @Override
            public void dataCallback(Bitmap bitmap) {
                // A failed download or undecodable data arrives as null and leaves the view
                // untouched.
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        });
    }
}
