/*
 * Robolectric base for the app tests. Each test gets a StubServer on the port of the configured
 * server URL, so ApiClient requests reach it. Helpers wait for asynchronous results, check which
 * activity was started and launch the splash screen past its permission request.
 */
package com.beldatro.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.app.model.RuntimeData;
import com.beldatro.main.activity.SplashActivity;

import java.net.URI;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(URI.create(RuntimeData.getInstance().getAppConfig().serverUrl).getPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about five seconds; each round idles the main looper, because
        // ApiClient callbacks run only then.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    protected static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static Intent assertStarted(Class<?> activity) {
        Intent intent = nextStartedActivity();
        // When nothing was started the intent is null and this line throws, which also fails the
        // test.
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static SplashActivity launch(Intent intent) {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(200, request.requestCode);
        // Grants the request, because 0 is PERMISSION_GRANTED, so the splash can go on.
        activity.onRequestPermissionsResult(200, request.requestedPermissions, new int[]{0});
        return activity;
    }
}
