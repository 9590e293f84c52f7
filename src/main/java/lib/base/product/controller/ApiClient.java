/*
 * Singleton HTTP client. Each public request builds a path; getJson adds the configured server URL
 * in front and parses the body with Gson, and get downloads on a new thread. The callback is
 * always posted to the main looper, with the parsed object, or with null when connecting, reading
 * or parsing fails, so callers must treat null as failure. ImageLoader calls get directly with its
 * own parser.
 */
package lib.base.product.controller;

import android.os.Handler;
import android.os.Looper;

import com.app.baseproduct.model.bean.ADConfigB;
import com.app.baseproduct.model.protocol.HandpickDetailP;
import com.app.baseproduct.model.protocol.ProductListP;
import com.app.model.RuntimeData;
import com.app.model.protocol.GeneralResultP;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

import lib.base.callback.RequestDataCallback;
import lib.base.util.LogUtil;

public class ApiClient {
    private static final ApiClient instance = new ApiClient();
    private final Gson gson = new Gson();

    public static ApiClient getInstance() {
        return instance;
    }

    public void getAdConfig(RequestDataCallback<ADConfigB> callback) {
        getJson("ad/config", ADConfigB.class, callback);
    }

    public void getHandpickDetail(int id, RequestDataCallback<HandpickDetailP> callback) {
        getJson("scenery/detail?id=" + id, HandpickDetailP.class, callback);
    }

    public void getProducts(RequestDataCallback<ProductListP> callback) {
        getJson("products", ProductListP.class, callback);
    }

    public void reportAdClick(String position, String slot, RequestDataCallback<GeneralResultP> callback) {
        // Click and show reports send empty code and desc: position "p" and slot "s" give
        // "ad/report?type=click&position=p&slot=s&code=&desc=".
        reportAd("click", position, slot, "", "", callback);
    }

    public void reportAdShow(String position, String slot, RequestDataCallback<GeneralResultP> callback) {
        reportAd("show", position, slot, "", "", callback);
    }

    public void reportAdError(String position, String slot, String code, String desc, RequestDataCallback<GeneralResultP> callback) {
        reportAd("error", position, slot, code, desc, callback);
    }

    private void reportAd(String type, String position, String slot, String code, String desc, RequestDataCallback<GeneralResultP> callback) {
        // type is always one of the three fixed words from the callers above; the other four
        // values go through encode.
        getJson("ad/report?type=" + type + "&position=" + encode(position) + "&slot=" + encode(slot)
                + "&code=" + encode(code) + "&desc=" + encode(desc), GeneralResultP.class, callback);
    }

    public void uploadOaid(String oaid, RequestDataCallback<GeneralResultP> callback) {
        getJson("device/oaid?oaid=" + encode(oaid), GeneralResultP.class, callback);
    }

    private static String encode(String value) {
        // Form encoding in UTF-8: "a b&c" becomes "a+b%26c".
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    private <T> void getJson(String path, Class<T> type, RequestDataCallback<T> callback) {
        get(RuntimeData.getInstance().getAppConfig().serverUrl + path,
                in -> gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), type), callback);
    }

    public <T> void get(String url, Function<InputStream, T> parser, RequestDataCallback<T> callback) {
        new Thread(() -> {
            T result = null;
            try (InputStream in = new URL(url).openStream()) {
                result = parser.apply(in);
            } catch (IOException | RuntimeException e) {
                LogUtil.log("ApiClient", url + ": " + e);
            }
            // Copied into an effectively final local so that the lambda below can capture it.
            T data = result;
            // Posting moves the callback onto the UI thread, so it may touch views; under
            // Robolectric it runs only when the main looper is idled.
            new Handler(Looper.getMainLooper()).post(() -> callback.dataCallback(data));
        }).start();
    }
}
