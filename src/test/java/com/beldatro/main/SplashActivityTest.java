/*
 * Launch tests drive SplashActivity through AppTestBase.launch, then check the stub server's
 * recorded request paths and the activities started afterwards. Deep-link tests build
 * ThirdSplashActivity on a custom-scheme URI that carries a Base64 URL, and check where that URL
 * ends up.
 */
package com.beldatro.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;

import com.beldatro.main.activity.MainActivity;
import com.beldatro.main.activity.SplashActivity;
import com.beldatro.main.activity.ThirdSplashActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The launch, and the deep link into it. */
public class SplashActivityTest extends AppTestBase {
    private static final Intent LAUNCHER = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    /**
     * Expected ad-report path with %s for the type; the empty code and desc match what
     * reportAdShow and reportAdClick send.
     */
    private static final String REPORT = "/ad/report?type=%s&position=open_screen_ad&slot=887700001&code=&desc=";
    private static final String URL = "https://example.com/spot?id=2&from=share";
    /**
     * NO_WRAP keeps the encoding on one line, so it fits inside the URI.
     */
    private static final String LINK = Base64.encodeToString(URL.getBytes(), Base64.NO_WRAP);

    private static Intent assertMainOpened(SplashActivity splash) {
        assertTrue(splash.isFinishing());
        return assertStarted(MainActivity.class);
    }

    private static void openDeepLink(String data) {
        // ThirdSplashActivity must finish itself whatever the link holds.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("weixingj://" + data));
        assertTrue(Robolectric.buildActivity(ThirdSplashActivity.class, link).setup().get().isFinishing());
    }

    private static void assertUrlViewed() {
        Intent view = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(URL, view.getDataString());
    }

    @Test
    public void firstRunShowsTheOpenScreenAdThenMain() throws Exception {
        SplashActivity splash = launch(LAUNCHER);
        // The first recorded request must be the show report; clicking the ad's view then adds the
        // click report.
        waitFor(() -> server.records.size() == 1);
        splash.adContainer.getChildAt(0).performClick();
        waitFor(() -> server.records.size() == 2);
        assertEquals(List.of(String.format(REPORT, "show"), String.format(REPORT, "click")), server.records);
        // Three seconds of main-looper time pass before Main is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertMainOpened(splash);
    }

    @Test
    public void laterRunGoesStraightToMainWhichOpensTheClientUrl() {
        // The first launch uses up the first-run case, so the second launch, which carries
        // clientUrl, goes straight to Main.
        launch(LAUNCHER);
        Intent main = assertMainOpened(launch(new Intent().putExtra("clientUrl", URL)));
        // Building Main with the intent it was started with, which must carry a BaseForm holding
        // the URL, makes it call UrlRouter.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        assertUrlViewed();
    }

    @Test
    public void deviceIdIsUploaded() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        launch(LAUNCHER);
        waitFor(() -> server.records.contains("/device/oaid?oaid=a1b2"));
    }

    @Test
    public void countdownOpensMainWhenNoAdLoads() {
        // With the server down the ad config request fails, and ten idle seconds must still end on
        // Main.
        server.stop();
        SplashActivity splash = launch(LAUNCHER);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertMainOpened(splash);
    }

    @Test
    public void deepLinkWhenNotRunningStartsSplashWithTheUrl() {
        openDeepLink(LINK);
        // With no task running, the decoded URL goes to a new SplashActivity as clientUrl.
        assertEquals(URL, assertStarted(SplashActivity.class).getStringExtra("clientUrl"));
    }

    @Test
    public void deepLinkWhenRunningOpensTheUrlAtOnce() {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class);
        // A task whose base is MainActivity makes the app count as running, so the URL is viewed
        // at once.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setTasks(List.of(task));
        openDeepLink(LINK);
        assertUrlViewed();
    }

    @Test
    public void deepLinkWithBadBase64OrNoWebUrlOpensNothing() {
        // Neither a five-character prefix of LINK nor an encoded file URL may start anything.
        openDeepLink(LINK.substring(0, 5));
        openDeepLink(Base64.encodeToString("file:///sdcard/a.html".getBytes(), Base64.NO_WRAP));
        assertNull(nextStartedActivity());
    }
}
