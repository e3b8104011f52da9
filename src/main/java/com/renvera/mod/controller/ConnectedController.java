/*
 * Reports the device online only when Android sees a connected active network and a TCP connection
 * to the host:port in the base_ip string resource succeeds within 1500 ms. The caller blocks for
 * up to that long while a fresh single-thread executor runs the socket attempt. Every failure path
 * returns false.
 */
package com.renvera.mod.controller;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.renvera.mod.App;
import com.renvera.mod.R;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ConnectedController {

    public static boolean isConnected(){
        ConnectivityManager cm = (ConnectivityManager) App.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null) {
                if (activeNetwork.isConnected()) {
                    return checkServerAvailability();
                }
            }
        }
        return false;
    }

    /**
     * Synchronized on the class, so concurrent checks run one after another. Any exception inside
     * the task, including one from a base_ip value without a colon or numeric port, arrives as
     * ExecutionException and yields false.
     */
    private static synchronized boolean checkServerAvailability() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return socketConnect(executor).get(CONNECT_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
        } catch (ExecutionException | InterruptedException e) {
            return false;
        } catch (TimeoutException e) {
            // shutdownNow tries to interrupt the still-running connect attempt, and the caller
            // gets false whether or not it stops.
            try {
                executor.shutdownNow();
            } catch (Exception ignore) {
            }
            return false;
        } finally {
            try {
                executor.shutdown();
            } catch (Exception ignore) {
            }
        }
    }




    private static Future<Boolean> socketConnect(ExecutorService executor) {

        return executor.submit(() -> {
            Socket cs = new Socket();
            String[] hostAndPort = App.getContext().getString(R.string.base_ip).split(":");
            String host = hostAndPort[0];
            int port = Integer.parseInt(hostAndPort[1]);
            try {
                // connect has no timeout of its own. The 1500 ms limit comes only from Future.get
                // in checkServerAvailability, and the DNS lookup also counts against it.
                cs.connect(new InetSocketAddress(InetAddress.getByName(host), port));
                return true;
            } catch (Exception ignored) {
            } finally {
                try {
                    cs.close();
                } catch (Exception ignored) {
                }
            }
            return false;
        });
    }

    private static final int CONNECT_TIMEOUT_MILLIS = 1500;

}
