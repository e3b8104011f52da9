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
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.ModApiServer;

/**
 * The host: Robolectric stands in for the Android device. start() runs the app from its launcher
 * against the mod API stand-in (`mvn -q test -Dtest=AppHost`); the tests use its helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    /** Kept in the system properties, which every Robolectric sandbox of this JVM shares. */
    private static final String SERVER = "modapi.server";

    /** Starts the mod API stand-in on the port of base_ip, unless it runs already. */
    public static void startServer() {
        if (System.getProperties().containsKey(SERVER)) return;
        try {
            System.getProperties().put(SERVER, ModApiServer.start(port()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void stopServer() {
        HttpServer server = (HttpServer) System.getProperties().remove(SERVER);
        if (server != null) server.stop(0);
    }

    public static int port() {
        return Integer.parseInt(App.getContext().getString(R.string.base_ip).split(":")[1]);
    }

    /** What the device does before the app runs: the server and Picasso's content provider. */
    public static void setUpDevice() {
        startServer();
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Each run is a new process on a device; here the JVM stays, and Robolectric ends the
        // threads of the last run, Picasso's among them: drop its singleton so a new one starts.
        try {
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper, its clock in step with the real one, until the condition holds (15 s at most). */
    public static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 750; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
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
        shadowOf(Looper.getMainLooper()).idle();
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
