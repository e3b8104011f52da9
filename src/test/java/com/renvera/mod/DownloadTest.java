/*
 * Robolectric tests for downloading a mod file from the preview screen and for the rating dialog
 * offered after the first download. A test starts the screen with file name, image URL and file
 * URL extras and taps the preview button. It then moves the request queued in the shadow
 * DownloadManager through running, successful or failed to drive the screen. start and open create
 * the screen, download grants the media permission and returns the newest request, and showRating
 * and rate put the dialog over a fresh screen and press its buttons.
 */
package com.renvera.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * These fields are set per test instance, so every test reads the download service and base
     * URL from its own application.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final DownloadManager downloads = (DownloadManager) app.getSystemService(DownloadManager.class);
    /**
     * The file name c1.mcpack matches the modMANE extra, so the destination path can be checked
     * against it.
     */
    private final String fileUrl = app.getString(R.string.base_url) + "dl/c1.mcpack";

    @Before
    public void setUp() {
        AppHost.setUpDevice();
    }

    /**
     * setup drives the screen through create, start and resume. url is passed on unchanged, so
     * null reaches the screen for the missing-URL case.
     */
    private ActivityController<WantToPreviewActivity> start(String url) {
        Intent intent = new Intent(app, WantToPreviewActivity.class).putExtra("modMANE", "c1.mcpack")
                .putExtra("modImgUrl", app.getString(R.string.base_url) + "img/c1_a.png").putExtra("modUrl", url);
        return Robolectric.buildActivity(WantToPreviewActivity.class, intent).setup();
    }

    private WantToPreviewActivity open(String url) {
        return start(url).get();
    }

    /** Taps the button with the permission granted and gives the queued request. */
    private ShadowDownloadManager.ShadowRequest download(WantToPreviewActivity screen) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Counting first means the wait passes only after this tap queues a new request. The
        // request whose id is one below the new count is taken as that request.
        int before = shadowOf(downloads).getRequestCount();
        screen.findViewById(R.id.preview).performClick();
        assertTrue(AppHost.waitFor(() -> shadowOf(downloads).getRequestCount() > before));
        return shadowOf(shadowOf(downloads).getRequest(shadowOf(downloads).getRequestCount() - 1L));
    }

    /** Shows the rating dialog over a download screen, as the screen does after its first download. */
    private RatingFragment showRating() {
        RatingFragment rating = RatingFragment.newInstance();
        // The dialog is shown over a fresh screen, so rating can be tested without driving a
        // download first.
        rating.show(open(fileUrl).getSupportFragmentManager(), "ratingFragment");
        AppHost.waitFor(() -> true);
        return rating;
    }

    /** Gives the stars in the rating dialog over a download screen, presses OK and gives the screen. */
    private WantToPreviewActivity rate(float stars) {
        RatingFragment rating = showRating();
        WantToPreviewActivity host = (WantToPreviewActivity) rating.requireActivity();
        // The rating bar and OK button are looked up in the fragment's dialog, where its layout is
        // shown, not in the activity.
        Dialog dialog = rating.getDialog();
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(stars);
        dialog.findViewById(R.id.ok_btn).performClick();
        AppHost.waitFor(() -> true);
        return host;
    }

    @Test
    public void downloadGoesToDownloadsCgmShowsTheSpinnerAndRatesOnlyTheFirstTime() {
        WantToPreviewActivity first = open(fileUrl);
        ShadowDownloadManager.ShadowRequest request = download(first);
        assertEquals(Uri.parse(fileUrl), request.getUri());
        // The destination must end in Download/CGM followed by the modMANE file name.
        assertTrue(new File(request.getDestination().getPath()).getPath().endsWith("Download/CGM/c1.mcpack"));
        // The spinner stays hidden until the request reports progress. It must appear once the
        // status is running with a total size of 100.
        assertEquals(View.GONE, first.findViewById(R.id.progress_circular).getVisibility());
        request.setTotalSize(100);
        request.setStatus(DownloadManager.STATUS_RUNNING);
        assertTrue(AppHost.waitFor(() -> first.findViewById(R.id.progress_circular).getVisibility() == View.VISIBLE));
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // A first success adds the rating fragment and keeps the screen open. A second screen
        // downloading the same file must finish on success without adding a rating.
        assertTrue(AppHost.waitFor(() -> first.getSupportFragmentManager().findFragmentByTag("ratingFragment") != null));
        assertFalse(first.isFinishing());

        WantToPreviewActivity later = open(fileUrl);
        download(later).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        assertTrue(AppHost.waitFor(later::isFinishing));
        assertEquals(null, later.getSupportFragmentManager().findFragmentByTag("ratingFragment"));
    }

    @Test
    public void aFailedDownloadShowsAToast() {
        download(open(fileUrl)).setStatus(DownloadManager.STATUS_FAILED);
        // A failed status must show a Download failed toast, read back through TestSupport.
        assertTrue(AppHost.waitFor(() -> "Download failed".equals(TestSupport.lastToast())));
    }

    @Test
    public void closingTheScreenStopsPollingAPendingDownload() throws Exception {
        ActivityController<WantToPreviewActivity> screen = start(fileUrl);
        download(screen.get());
        // Destroying the screen must shut down its private executor. awaitTermination returns true
        // only after shutdown, once running tasks such as the polling of the queued request have
        // ended.
        screen.pause().stop().destroy();
        Field executor = WantToPreviewActivity.class.getDeclaredField("executor");
        executor.setAccessible(true);
        assertTrue(((ExecutorService) executor.get(screen.get())).awaitTermination(5, TimeUnit.SECONDS));
    }

    @Test
    public void withoutAUrlTheScreenShowsAToastAndCloses() {
        // With no url, the tap must finish the screen, show url is null and queue nothing.
        WantToPreviewActivity screen = open(null);
        screen.findViewById(R.id.preview).performClick();
        assertTrue(AppHost.waitFor(screen::isFinishing));
        assertEquals("url is null", TestSupport.lastToast());
        assertEquals(0, shadowOf(downloads).getRequestCount());
    }

    @Test
    public void thePermissionIsAskedForAndADenialShowsAToast() {
        String[] permission = {Manifest.permission.READ_MEDIA_IMAGES};
        WantToPreviewActivity screen = open(fileUrl);
        // The permission is not granted yet, so the tap must request READ_MEDIA_IMAGES. A denial
        // then shows perm_denied and queues no download.
        screen.findViewById(R.id.preview).performClick();
        assertTrue(AppHost.waitFor(() -> shadowOf(screen).getLastRequestedPermission() != null));
        assertEquals(permission[0], shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        screen.onRequestPermissionsResult(123, permission, new int[]{PackageManager.PERMISSION_DENIED});
        AppHost.waitFor(() -> true);
        assertEquals(app.getString(R.string.perm_denied), TestSupport.lastToast());
        assertEquals(0, shadowOf(downloads).getRequestCount());
        // Once a rationale should be shown, the next tap opens a dialog first. Its positive button
        // must request the permission again, detected as a change from the request saved before
        // the tap.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission[0], true);
        Object asked = shadowOf(screen).getLastRequestedPermission();
        screen.findViewById(R.id.preview).performClick();
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.waitFor(() -> shadowOf(screen).getLastRequestedPermission() != asked));
        // A grant then queues exactly one download.
        screen.onRequestPermissionsResult(123, permission, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, shadowOf(downloads).getRequestCount());
    }

    @Test
    public void noStarsAsksForARatingAndStays() {
        // Zero stars must show rate_app and keep both the dialog and the screen open.
        WantToPreviewActivity host = rate(0);
        assertEquals(app.getString(R.string.rate_app), TestSupport.lastToast());
        assertTrue(((RatingFragment) host.getSupportFragmentManager().findFragmentByTag("ratingFragment")).getDialog().isShowing());
        assertFalse(host.isFinishing());
    }

    @Test
    public void underFourStarsThanksAndCloses() {
        // Three stars must thank the user and finish the screen.
        assertTrue(rate(3).isFinishing());
        assertEquals(app.getString(R.string.thank_you), TestSupport.lastToast());
    }

    @Test
    public void fourStarsOrMoreOpenTheStoreAppElseTheStorePage() {
        // checkActivities makes startActivity fail for intents that no activity resolves, so only
        // the store intents registered below can start.
        shadowOf(app).checkActivities(true);
        String details = "details?id=" + app.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // At first only the web store page resolves, so four stars must fall back to it. Once the
        // market scheme also resolves, five stars must start that intent, so the app intent is
        // preferred when both resolve.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + details)), browser);
        assertTrue(rate(4).isFinishing());
        assertEquals(Uri.parse("https://play.google.com/store/apps/" + details), shadowOf(app).getNextStartedActivity().getData());

        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + details)), browser);
        rate(5);
        assertEquals(Uri.parse("market://" + details), shadowOf(app).getNextStartedActivity().getData());
    }

    @Test
    public void cancelClosesTheRating() {
        RatingFragment rating = showRating();
        WantToPreviewActivity host = (WantToPreviewActivity) rating.requireActivity();
        // Cancel must finish the screen and remove the fragment.
        rating.getDialog().findViewById(R.id.cancel_btn).performClick();
        AppHost.waitFor(() -> true);
        assertTrue(host.isFinishing());
        assertFalse(rating.isAdded());
    }
}
