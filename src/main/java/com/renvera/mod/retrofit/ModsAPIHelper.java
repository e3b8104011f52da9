/*
 * Builds one Retrofit client for ModAPI on first request and hands the same client to every
 * caller. The base URL comes from the base_url string resource, and Gson converts the bodies.
 */
package com.renvera.mod.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.renvera.mod.App;
import com.renvera.mod.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ModsAPIHelper {

    private static ModsAPIHelper INSTANCE = null;

    private final ModAPI api;

    private ModsAPIHelper() {
        // Callbacks run on the main thread: the view models set LiveData values from them.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        api = new Retrofit.Builder()
                .baseUrl(App.getContext().getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build()
                .create(ModAPI.class);
    }

    /**
     * synchronized makes the null check and the construction atomic, so concurrent first calls
     * still create only one client.
     */
    public static synchronized ModsAPIHelper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ModsAPIHelper();
        }
        return INSTANCE;
    }

    public ModAPI getApi() {
        return api;
    }
}
