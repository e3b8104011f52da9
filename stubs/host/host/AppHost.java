package host;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.renvera.mod.App;
import com.renvera.mod.InterestingActivity;
import com.renvera.mod.MainActivity;
import com.renvera.mod.PrivacyPolicyActivity;
import com.renvera.mod.R;
import com.renvera.mod.SubSplashActivity;
import com.renvera.mod.adapters.ModAndAdsAdapter;
import com.renvera.mod.model.AdsItem;
import com.renvera.mod.model.MineCraftLazyMod;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.BindException;
import java.util.function.BooleanSupplier;

import stubserver.ModApiServer;

/**
 * The host: Robolectric stands in for the Android device. start() runs the app from its launcher
 * against the mod API stand-in (`mvn -q test -Dtest=AppHost`); the tests use its helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    private static HttpServer server;

    /** Starts the mod API stand-in on the port of base_ip, unless one serves there already. */
    public static void startServer() {
        if (server != null) return;
        int port = Integer.parseInt(App.getContext().getString(R.string.base_ip).split(":")[1]);
        try {
            server = ModApiServer.start(port);
        } catch (BindException alreadyServed) {
            // Started by an earlier sandbox of this JVM.
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void stopServer() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** What the device does before the app runs: the server and Picasso's content provider. */
    public static void setUpDevice() {
        startServer();
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Runs the main looper until the condition holds, for 15 s at most. */
    public static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 750; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Opens the activity that `from` started last, as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("Screen: " + type.getSimpleName());
        return activity;
    }

    /** The launcher through Next and Continue to the main screen. */
    public static MainActivity startToMain() {
        Activity launcher = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        System.out.println("Screen: PrivacyPolicyActivity");
        SubSplashActivity splash = next(launcher, SubSplashActivity.class);
        splash.findViewById(R.id.next_page).performClick();
        InterestingActivity picker = next(splash, InterestingActivity.class);
        waitFor(() -> true);
        picker.findViewById(R.id.continue_btn).performClick();
        return next(picker, MainActivity.class);
    }

    @Test
    public void start() {
        setUpDevice();
        MainActivity main = startToMain();
        RecyclerView list = main.findViewById(R.id.mods_rec_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        System.out.println("Tab: " + main.getSupportActionBar().getTitle());
        for (AdsItem item : ((ModAndAdsAdapter) list.getAdapter()).getItems()) {
            System.out.println(item instanceof MineCraftLazyMod ? "  " + ((MineCraftLazyMod) item).getTitle() : "  [ad]");
        }
    }
}
