/*
 * Lets the user download one mod file, whose name, image and address come from intent extras, into
 * a CGM folder under the public Downloads directory. The preview button first runs the
 * interstitial ad, then checks storage permissions and requests them if needed; when they are
 * granted, onRequestPermissionsResult resumes the download. The file is handed to the system
 * DownloadManager, and a single background thread polls its status and posts to a LiveData that
 * the screen observes to show the progress spinner. A stored first-start flag decides whether a
 * completed download opens the rating dialog or just closes the screen.
 */
package com.renvera.mod;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renvera.mod.controller.ErrorController;
import com.renvera.mod.controller.InterstitialAdHelper;
import com.renvera.mod.databinding.ActivityWantToPreviewBinding;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WantToPreviewActivity extends NoStatusBarActivity {

    private ActivityWantToPreviewBinding binding;
    private View mContentView;
    private String modName;
    private String modImgUrl;
    private String url;
    /**
     * Used below API 33, where write and read external storage are checked and requested together.
     */
    private final String[] storage_permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * From API 33 on, only the media images permission is checked and requested.
     */
    private final String[] storage_permissions_33 = { Manifest.permission.READ_MEDIA_IMAGES };
    private static final int PERMISSION_REQUEST_CODE = 123;
    /**
     * A single thread runs polling tasks one after another, so a second download's loop waits
     * until the first loop ends.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(1);

    /**
     * Set from the polling thread with postValue; the observer in onCreate only reacts to true, by
     * showing the spinner.
     */
    private MutableLiveData<Boolean> isDownloadProgress = new MutableLiveData<>();

    private String[] permissions() {
        // TIRAMISU is API 33, so the permission set depends on the device's release.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? storage_permissions_33 :
                storage_permissions;
    }

    public LiveData<Boolean> getIsDownloadProgress() {
        return isDownloadProgress;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = ActivityWantToPreviewBinding.inflate(getLayoutInflater());

        mContentView = binding.getRoot();
        setContentView(mContentView);
        this.setFinishOnTouchOutside(false);
        // The key is read as "modMANE", and the sender must use this exact spelling or modName
        // stays null.
        modName = getIntent().getStringExtra("modMANE");
        modImgUrl = getIntent().getStringExtra("modImgUrl");
        url = getIntent().getStringExtra("modUrl");
        // Sets the inherited progress state to false; the observer registered below still receives
        // this latest value, so the spinner starts hidden.
        getProgressViewModel().setProgress(false);

        Picasso.get().load(modImgUrl).into(binding.imgMod);

        binding.closeBtn.setOnClickListener(v -> {
            InterstitialAdHelper.getInstance().showInterstitialAd(this, this::finish);
        });

        binding.preview.setOnClickListener(v ->  {
            // The download starts only when the interstitial helper calls back.
            InterstitialAdHelper.getInstance().showInterstitialAd(this, this::downloadMod);
        });
        getProgressViewModel().getIsProgress().observe(this, aBoolean -> {
            if(aBoolean) {
                binding.progressCircular.setVisibility(View.VISIBLE);
            }
            else {
                binding.progressCircular.setVisibility(View.GONE);
            }
        });
        getIsDownloadProgress().observe(this, downloadProgress -> {
            if(downloadProgress) {
                binding.progressCircular.setVisibility(View.VISIBLE);
            }
        });
    }

    private void downloadMod() {
        // A missing modUrl extra ends the screen with a toast instead of a download.
        if(url != null) {
            startDownload();
        }
        else {
            ErrorController.showFalseToast("url is null");
            this.finish();
        }
    }
    private void startDownloadManager() {
        DownloadManager downloadManager = (DownloadManager)getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file lands at Downloads/CGM/ followed by modName; downloadFile creates the CGM
        // folder before this runs.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/CGM/" + modName);
        // enqueue returns the id that the polling loop filters on to find this one download.
        long referenceId = downloadManager.enqueue(request);
        try {
            final boolean[] isDownloadFinished = {false};

            // Bound to the calling thread's looper, so the success work, either finishing or
            // showing the rating dialog, runs back on that thread instead of the polling thread.
            Handler handler = new Handler(Looper.myLooper());

            // Polls the download status on a background thread until it succeeds or fails
            executor.execute(() -> {
                // Each pass builds a fresh query, and no delay separates the passes.
                while (!isDownloadFinished[0] && !executor.isShutdown()) {
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(referenceId);
                    // OR-ing all five status flags keeps the row matched whatever state the
                    // download is in.
                    query.setFilterByStatus(DownloadManager.STATUS_FAILED | DownloadManager.STATUS_PAUSED | DownloadManager.STATUS_PENDING | DownloadManager.STATUS_RUNNING | DownloadManager.STATUS_SUCCESSFUL);
                    Cursor cursor = downloadManager.query(query);
                    // If no row matches, nothing is read and the loop queries again.
                    if (cursor.moveToFirst()) {
                        final int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                        int status = cursor.getInt(columnIndex);
                        // The total size is -1 until it is known, so the running branch signals
                        // progress only after a size has been reported.
                        final long totalSizeBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                        switch (status) {
                            case DownloadManager.STATUS_SUCCESSFUL:
                                handler.post(() -> {
                                    isDownloadProgress.postValue(false);
                                    // On the first completed download ever, the flag is cleared
                                    // and the rating dialog is shown; later downloads just finish
                                    // the screen.
                                    if(isFirstStart()){
                                        saveFirstStart(false);
                                        showRatingDialog();
                                    }
                                    else{
                                        this.finish();
                                    }
                                });
                                // Polling stops on success, failure or destroy. Paused and
                                // pending states keep the loop running.
                                isDownloadFinished[0] = true;
                                break;
                            case DownloadManager.STATUS_RUNNING:
                                if (totalSizeBytes > 0) {
                                    isDownloadProgress.postValue(true);
                                }
                                break;
                            case DownloadManager.STATUS_FAILED:
                                ErrorController.showFalseToast("Download failed");
                                isDownloadFinished[0] = true;
                                break;
                        }
                    }
                    // The cursor is closed on every pass, including passes where no row matched.
                    cursor.close();
                }
            });

        } catch (Exception e) {
            ErrorController.showFalseToast(e.getLocalizedMessage());
        }
    }

    private void downloadFile() {
        // Builds the same CGM folder path the download destination uses, and mkdirs creates any
        // missing parent folders.
        String pathToFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/CGM/";
        File folder = new File(pathToFile);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        startDownloadManager();
    }

    private void startDownload() {
        // Downloads at once only when every permission for this API level is granted; otherwise
        // the request flow ends in onRequestPermissionsResult, which calls downloadFile.
        if (checkPermission()) {
            downloadFile();
        } else {
            requestPermission();
        }
    }

    private void requestPermission() {
        String[] permissions = permissions();
        // Any one permission needing a rationale is enough to show the explanation dialog instead
        // of requesting straight away.
        for (String permission : permissions) {
            // When a rationale is due, the dialog explains why. Its Yes button makes the request.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                showDialog();
                return;
            }
        }
        ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
    }

    private void showDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Storage permission")
                .setMessage(R.string.stor_perm)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(WantToPreviewActivity.this, permissions(), PERMISSION_REQUEST_CODE);
                    }
                })
                .setNegativeButton(android.R.string.no, null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    private boolean checkPermission() {
        String[] permissions = permissions();
        for (String permission : permissions) {
            // Returns false at the first permission that is not granted, and true only after every
            // entry passes.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first result is checked: below API 33 that is write storage, the first
            // entry in the requested array, and from API 33 on it is media images.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadFile();
            } else {
                ErrorController.showFalseToast(getString(R.string.perm_denied));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the status polling, which would otherwise run on after the screen is gone.
        executor.shutdownNow();
        binding = null;
    }

    @Override
    public void showPage() {
        // Hides the connection error view, then loads one native ad into the template with a white
        // main background.
        binding.errorConn.setVisibility(View.GONE);
        TemplateView template = binding.adNative;

        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.native_banner_ads_key))
                .forNativeAd(nativeAd -> {
                    NativeTemplateStyle styles = new
                            NativeTemplateStyle.Builder().withMainBackgroundColor(new ColorDrawable(App.getContext().getColor(R.color.white))).build();
                    template.setStyles(styles);
                    template.setNativeAd(nativeAd);
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void showErrorPage() {
        binding.errorConn.setVisibility(View.VISIBLE);
    }

    /**
     * A missing key counts as a first start, as does a stored true; once saveFirstStart(false)
     * runs after a completed download, later calls return false.
     */
    private boolean isFirstStart() {
        SharedPreferences preferences = App.getSharedPreferences();
        if (preferences.contains(App.APP_PREFERENCES_FIRST_START))
            return preferences.getBoolean(App.APP_PREFERENCES_FIRST_START, true);
        else return true;
    }

    private static void saveFirstStart(boolean firstStart) {
        SharedPreferences preferences = App.getSharedPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(App.APP_PREFERENCES_FIRST_START, firstStart);
        // apply writes to disk in the background but updates the in-memory value at once, so the
        // next isFirstStart call already sees the new flag.
        editor.apply();
    }

    private void showRatingDialog() {
        try {
            // Any exception from showing the dialog is discarded, which leaves this screen open
            // without the dialog.
            RatingFragment.newInstance()
                    .show(getSupportFragmentManager(), "ratingFragment");
        } catch (Exception ignored) {
        }
    }
}
