package com.renvera.mod;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.renvera.mod.controller.ConnectedController;
import com.renvera.mod.viewmodel.NetworkConnectedViewModel;
import com.renvera.mod.viewmodel.ProgressViewModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Checks the connection each time the screen comes to the front and shows either its page or its
 * error page.
 */
public abstract class NetworkActivity extends AppCompatActivity {
    private static final ExecutorService checker = Executors.newSingleThreadExecutor();
    private NetworkConnectedViewModel networkConnectedViewModel;
    private ProgressViewModel progressViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        networkConnectedViewModel = new ViewModelProvider(this).get(NetworkConnectedViewModel.class);
        progressViewModel = new ViewModelProvider(this).get(ProgressViewModel.class);
        networkConnectedViewModel.getConnected().observe(this, this::loadPage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isConnected blocks for up to 1.5 s, so it runs off the main thread.
        checker.execute(() -> networkConnectedViewModel.setIsConnected(ConnectedController.isConnected()));
    }

    public void loadPage(boolean connected) {
        if (connected) {
            showPage();
        } else {
            showErrorPage();
        }
    }

    public ProgressViewModel getProgressViewModel() {
        return progressViewModel;
    }

    public abstract void showPage();

    public abstract void showErrorPage();
}
