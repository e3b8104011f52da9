package com.renvera.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renvera.mod.controller.InterstitialAdHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppHost.setUpDevice();
    }

    private int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void launcherSchedulesAlarmsAndShowsThePrivacyPolicyWithLinks() {
        PrivacyPolicyActivity launcher = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertEquals(app.getResources().getStringArray(R.array.times).length, shadowOf(alarms).getScheduledAlarms().size());
        assertTrue(launcher.isFinishing());
        SubSplashActivity splash = AppHost.next(launcher, SubSplashActivity.class);
        TextView policy = splash.findViewById(R.id.privacy_policy);
        assertTrue(policy.getMovementMethod() instanceof LinkMovementMethod);
        assertEquals(1, ((Spanned) policy.getText()).getSpans(0, policy.length(), URLSpan.class).length);
        splash.findViewById(R.id.next_page).performClick();
        AppHost.next(splash, InterestingActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void sectionPickerHighlightsTheTappedCardAndContinues() {
        InterestingActivity picker = Robolectric.buildActivity(InterestingActivity.class).setup().get();
        assertTrue(AppHost.waitFor(() -> ((ViewGroup) picker.findViewById(R.id.ad_native)).getChildCount() > 0));
        int accent = app.getColor(R.color.accent), white = app.getColor(R.color.white);
        assertEquals(accent, background(picker.findViewById(R.id.cars_mod_cv)));
        picker.findViewById(R.id.skins_iv).performClick();
        AppHost.waitFor(() -> true);
        assertEquals(accent, background(picker.findViewById(R.id.skins_cv)));
        for (int card : new int[]{R.id.top_mod_cv, R.id.toilet_mod_cv, R.id.cars_mod_cv}) {
            assertEquals(white, background(picker.findViewById(card)));
        }
        picker.findViewById(R.id.continue_btn).performClick();
        AppHost.next(picker, MainActivity.class);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void mainScreenNamesItsTabsAsksForTheMediaPermissionAndLeavesThroughTheExitScreen() {
        MainActivity main = AppHost.startToMain();
        assertEquals(app.getString(R.string.title_skibidi_toilet), main.getSupportActionBar().getTitle().toString());
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        main.onRequestPermissionsResult(123, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{PackageManager.PERMISSION_DENIED});
        AppHost.waitFor(() -> true);
        assertEquals(app.getString(R.string.perm_denied), TestSupport.lastToast());

        InterstitialAdHelper ads = InterstitialAdHelper.getInstance();
        AppHost.waitFor(() -> Boolean.TRUE.equals(ads.getIsLoaded().getValue()));
        List<Boolean> loaded = new ArrayList<>();
        Observer<Boolean> observer = loaded::add;
        ads.getIsLoaded().observeForever(observer);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_info);
        AppHost.waitFor(() -> loaded.contains(false) && loaded.get(loaded.size() - 1));
        ads.getIsLoaded().removeObserver(observer);
        assertEquals(app.getString(R.string.title_info), main.getSupportActionBar().getTitle().toString());
        assertTrue("the shown interstitial was replaced", loaded.contains(false));

        main.onBackPressed();
        AppHost.next(main, FinishActivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void mainScreenExplainsThePermissionWhenARationaleIsDue() {
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(null, shadowOf(main).getLastRequestedPermission());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.waitFor(() -> shadowOf(main).getLastRequestedPermission() != null));
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void connectionCheckShowsThePageOrTheErrorBanner() {
        AppHost.stopServer();
        ActivityController<MainActivity> main;
        try {
            main = Robolectric.buildActivity(MainActivity.class).setup();
        } finally {
            AppHost.startServer();
        }
        View banner = main.get().findViewById(R.id.error_conn);
        assertTrue(AppHost.waitFor(() -> banner.getVisibility() == View.VISIBLE));
        main.pause().resume();
        assertTrue(AppHost.waitFor(() -> banner.getVisibility() == View.GONE));
    }

    @Test
    public void exitScreenClosesOnOkReturnsOnCancelAndIgnoresBack() {
        FinishActivity exit = Robolectric.buildActivity(FinishActivity.class).setup().get();
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        exit.findViewById(R.id.cancel_btn).performClick();
        AppHost.next(exit, MainActivity.class);
        assertTrue(exit.isFinishing());
        FinishActivity again = Robolectric.buildActivity(FinishActivity.class).setup().get();
        again.findViewById(R.id.ok_btn).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void infoTabShowsItsImagesAndAdAndSharesTheAppLink() {
        MainActivity main = AppHost.startToMain();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_info);
        int[] images = {R.id.img_3, R.id.img_4, R.id.img_5, R.id.img_7};
        assertTrue(AppHost.waitFor(() -> {
            for (int id : images) if (((ImageView) main.findViewById(id)).getDrawable() == null) return false;
            return ((ViewGroup) main.findViewById(R.id.native_1)).getChildCount() > 0;
        }));
        main.findViewById(R.id.share_btn).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(share);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + app.getPackageName()));
    }
}
