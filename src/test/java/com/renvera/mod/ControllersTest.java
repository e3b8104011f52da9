/*
 * Robolectric tests for the controller and helper classes: connectivity against the local test
 * server, toasts posted from worker threads, the interstitial helper, text formatting, Gson
 * parsing of a mod, the application object and its lifecycle callbacks, and framework factory
 * helpers. reset puts singletons and counters back by reflection before tests that need fresh
 * state. idle drains the main looper so work posted from other threads runs before the assertions.
 * Tests that stop the server or add a filter rule undo it in finally.
 */
package com.renvera.mod;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.google.gson.Gson;
import com.renvera.mod.controller.*;
import com.renvera.mod.model.MineCraftLazyMod;

import androidx.work.impl.utils.NetworkApi24$$ExternalSyntheticApiModelOutline0;
import filter.AdFilter;
import host.AppHost;
import rm.aa.adremover.RMApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ControllersTest {
    /**
     * Sets a static field by reflection to put a singleton or counter back to a known value. null
     * is passed as the target, so f must name a static field of c.
     */
    static void reset(Class<?> c, String f, Object v) throws Exception {
        java.lang.reflect.Field x = c.getDeclaredField(f);
        x.setAccessible(true);
        x.set(null, v);
    }

    /**
     * Runs every task queued on the main looper, so toasts and listeners posted from other threads
     * take effect before a test checks them.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // isConnected follows whether the mod server at base_ip answers.
    @Test public void connectionFollowsServer() {
        AppHost.startServer();
        assertTrue(ConnectedController.isConnected());
        AppHost.stopServer();
        // The restart in finally keeps the server up for later tests even when this assertion
        // fails.
        try {
            assertFalse(ConnectedController.isConnected());
        } finally {
            AppHost.startServer();
        }
    }

    /**
     * Runs show on its own thread and joins it, then drains the main looper so the toast it posted
     * is shown. It checks that the toast text is x and returns the toast view so callers can
     * inspect its background.
     */
    static View toast(Runnable show) throws Exception {
        Thread t = new Thread(show);
        t.start();
        t.join();
        idle();
        View v = ShadowToast.getLatestToast().getView();
        assertEquals("x", ((TextView) v.findViewById(R.id.text)).getText().toString());
        return v;
    }

    // Toasts shown from worker threads: errors red, successes not.
    @Test public void toastsFromWorkerThreads() throws Exception {
        // Compares the resource each background drawable was created from: the false toast must
        // use round_red, and the true toast must not.
        assertEquals(R.drawable.round_red, shadowOf(toast(() -> ErrorController.showFalseToast("x")).getBackground()).getCreatedFromResId());
        assertNotEquals(R.drawable.round_red, shadowOf(toast(() -> ErrorController.showTrueToast("x")).getBackground()).getCreatedFromResId());
    }

    // The listener runs once with an empty cache and once after a cached ad is dismissed.
    @Test public void interstitialCallsListenerOnce() throws Exception {
        // Clearing the singleton gives a helper with no loaded ad. The first show has nothing to
        // display and must run the listener at once, making the count 1 without any waiting.
        reset(InterstitialAdHelper.class, "INSTANCE", null);
        InterstitialAdHelper h = InterstitialAdHelper.getInstance();
        Activity a = Robolectric.buildActivity(Activity.class).get();
        int[] n = {0};
        h.showInterstitialAd(a, () -> n[0]++);
        assertEquals(1, n[0]);
        // Once the helper reports a loaded ad, the second show presents it. The listener runs only
        // after idle lets the dismissal through, which brings the count to 2.
        assertTrue(AppHost.waitFor(() -> Boolean.TRUE.equals(h.getIsLoaded().getValue())));
        h.showInterstitialAd(a, () -> n[0]++);
        idle();
        assertEquals(2, n[0]);
    }

    // Markers start new lines; plain text gets a leading space and is trimmed.
    @Test public void formatText() {
        // Trace: x gains a leading space, and a1- and b2- each start a line with a space added
        // after the marker. The double space before b2 is dropped, and !!! starts its own line
        // with a space before baz.
        assertEquals(" x\na1- foo\nb2- bar\n!!! baz", TextController.formatText("x a1-foo  b2-bar!!!baz"));
        assertEquals(" plain text", TextController.formatText("  plain text "));
        // A marker at the end still starts its own line with nothing after it, and a marker on its
        // own gets only the leading space.
        assertEquals(" x\na1-", TextController.formatText("x a1-"));
        assertEquals(" a1-", TextController.formatText("a1-"));
    }

    /**
     * Pastes title and images into JSON with unquoted keys and single-quoted strings, which this
     * fromJson call accepts. The description is always d a1-e.
     */
    static MineCraftLazyMod mod(String title, String images) {
        return new Gson().fromJson("{titles:{text:'" + title + "'},descripts:{text:'d a1-e'},images:" + images + "}", MineCraftLazyMod.class);
    }

    // Title parts, first image by name, formatted description.
    @Test public void modFromJson() {
        // A sorts before b and c, so the main image link is u1 from the second entry. 12-Tank
        // splits at the dash into id 12 and title Tank.
        MineCraftLazyMod m = mod("12-Tank", "[{name:'b',url:'u2'},{name:'A',url:'u1'},{name:'c',url:'u3'}]");
        assertEquals("12", m.getTitleId());
        assertEquals("Tank", m.getTitle());
        assertEquals("u1", m.getMainImgLink());
        assertEquals(" d\na1- e", m.getDescript());
        // Without a dash the whole text is the title, and an empty image list gives an empty link
        // rather than null.
        m = mod("Tank", "[]");
        assertEquals("Tank", m.getTitle());
        assertEquals("", m.getMainImgLink());
    }

    // The manifest's RMApplication is App's instance, with device language and mod_settings preferences.
    @Test public void application() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof RMApplication);
        assertSame(app, App.getInstance());
        assertEquals(Locale.getDefault().getLanguage(), App.getLang());
        // commit writes synchronously, so reading the mod_settings file right after sees 7. This
        // shows that App's preferences are that file.
        App.getSharedPreferences().edit().putInt("k", 7).commit();
        assertEquals(7, app.getSharedPreferences("mod_settings", Context.MODE_PRIVATE).getInt("k", 0));
    }

    // App counts resumed activities; RMApplication's callbacks hide views matching AdFilter rules.
    @Test public void activityLifecycleCallbacks() throws Exception {
        // Zeroing the counter makes the foreground state depend only on this activity.
        reset(App.class, "activityCount", 0);
        ActivityController<SubSplashActivity> c = Robolectric.buildActivity(SubSplashActivity.class).create();
        View b = c.get().findViewById(R.id.next_page);
        // The rule is the next_page view's class name, so the filter matches that button once the
        // activity resumes.
        String rule = b.getClass().getName();
        AdFilter.getInstance().rules.add(rule);
        try {
            c.start().resume();
            assertTrue(App.isAppForeground());
            assertEquals(View.GONE, b.getVisibility());
            // Pause must bring the count back down, so the app no longer counts as foreground.
            c.pause();
            assertFalse(App.isAppForeground());
        } finally {
            AdFilter.getInstance().rules.remove(rule);
        }
    }

    // Each Kotlin helper builds its framework object from the given values.
    @Test public void kotlinHelpers() {
        // Each result is read back through framework getters, checking that the arguments arrive
        // in order: trigger URI and flags, encrypt and skip block counts, playback state, class
        // loader parent, and cutout mode.
        Uri u = Uri.parse("content://x");
        assertEquals(u, NetworkApi24$$ExternalSyntheticApiModelOutline0.createTriggerContentUri(u, 1).getUri());
        assertEquals(1, NetworkApi24$$ExternalSyntheticApiModelOutline0.createTriggerContentUri(u, 1).getFlags());
        assertEquals(3, NetworkApi24$$ExternalSyntheticApiModelOutline0.createCryptoInfoPattern(3, 4).getEncryptBlocks());
        assertEquals(4, NetworkApi24$$ExternalSyntheticApiModelOutline0.createCryptoInfoPattern(3, 4).getSkipBlocks());
        assertEquals(2, NetworkApi24$$ExternalSyntheticApiModelOutline0.createPlaybackStateEventBuilder().setState(2).build().getState());
        ClassLoader p = getClass().getClassLoader();
        assertSame(p, NetworkApi24$$ExternalSyntheticApiModelOutline0.createDelegateLastClassLoader("", p).getParent());
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        NetworkApi24$$ExternalSyntheticApiModelOutline0.setLayoutInDisplayCutoutMode(lp, 3);
        assertEquals(3, lp.layoutInDisplayCutoutMode);
        // The three no-op helpers are called only to show that they run without throwing.
        NetworkApi24$$ExternalSyntheticApiModelOutline0.noOp();
        NetworkApi24$$ExternalSyntheticApiModelOutline0.noOpSecond();
        NetworkApi24$$ExternalSyntheticApiModelOutline0.noOpThird();
    }
}
