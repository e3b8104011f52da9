/*
 * Main screen, locked to portrait. It asks for storage or media permissions if any are missing and
 * ties a bottom navigation bar with five top-level destinations to the action bar through the
 * NavController. Each arrival at the destination whose label matches the info title shows an
 * interstitial ad. Back replaces this screen with FinishActivity. The connection hooks toggle an
 * error view, and showPage also calls showAds.
 */
package com.renvera.mod;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.renvera.mod.controller.ErrorController;
import com.renvera.mod.controller.InterstitialAdHelper;
import com.renvera.mod.databinding.ActivityMainBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class MainActivity extends NetworkActivity {
    private AdRequest adRequest;
    private AdView adTopBanner;
    private ActivityMainBinding binding;
    private ReviewManager reviewManager;
    /**
     * Results carrying any other request code are ignored by onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 123;

    private final String[] storage_permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private final String[] storage_permissions_33 = {
            Manifest.permission.READ_MEDIA_IMAGES,
    };

    /**
     * From API 33 (TIRAMISU) only READ_MEDIA_IMAGES is used. Below that, the write and read
     * external storage pair is used.
     */
    private String[] permissions() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ? storage_permissions_33 : storage_permissions;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);

        setSupportActionBar(binding.toolbar);
        // A request is started only when checkPermission finds at least one permission not
        // granted.
        if (!checkPermission())
            requestPermission();

        adRequest = new AdRequest.Builder().build();
        adTopBanner = binding.adBanner;

        BottomNavigationView navView = binding.navView;
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_skibidi_toilet, R.id.navigation_skins, R.id.navigation_top,
                R.id.navigation_cars, R.id.navigation_info)
                .build();
        // This lookup needs the layout holding the nav host fragment, so it must come after
        // setContentView.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
        // The destination is matched by comparing its label text with the title_info string. A
        // destination without a label never triggers the ad.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            if (destination.getLabel() != null && destination.getLabel().toString().equals(getString(R.string.title_info))) {
                InterstitialAdHelper.getInstance().showInterstitialAd(MainActivity.this, null);
            }
        });
        // This relies on the support action bar set from the toolbar earlier in onCreate.
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(navView, navController);

        initReview();
    }

    private void initReview() {
        reviewManager = ReviewManagerFactory.create(this);
    }

    /**
     * Hides the connection error view and then calls showAds.
     */
    @Override
    public void showPage() {
        binding.errorConn.setVisibility(View.GONE);
        showAds();
    }

    @Override
    public void showErrorPage() {
        binding.errorConn.setVisibility(View.VISIBLE);
    }

    /**
     * super is not called. This screen finishes and FinishActivity opens, and Cancel there starts
     * a fresh MainActivity.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(MainActivity.this, FinishActivity.class));
        finish();
    }

    private void showAds() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first result is checked. Below API 33 that is the write permission, so
            // results of [GRANTED, DENIED] show no toast. An empty array, as from a cancelled
            // request, does show the toast.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ErrorController.showFalseToast(getString(R.string.perm_denied));
            }
        }
    }

    private void requestPermission() {
        for (String permission : permissions()) {
            // At the first permission that needs a rationale, the dialog is shown and nothing is
            // requested.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                showDialog();
                return;
            }
        }
        // Requests the whole array, including any permission that is already granted.
        ActivityCompat.requestPermissions(this, permissions(), PERMISSION_REQUEST_CODE);
    }

    /**
     * Returns false at the first permission not granted and true only when every one in
     * permissions() is granted. On API 33 and up that is a single check.
     */
    private boolean checkPermission() {
        for (String permission : permissions())
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        return true;
    }

    private void showDialog() {
        // The title is a literal string, while the message comes from resources.
        new AlertDialog.Builder(this)
                .setTitle("Storage permission")
                .setMessage(R.string.stor_perm)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Yes makes the request. No closes the dialog without asking, so the
                        // permission stays ungranted.
                        ActivityCompat.requestPermissions(MainActivity.this, permissions(), PERMISSION_REQUEST_CODE);
                    }
                })
                .setNegativeButton(android.R.string.no, null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }
}
