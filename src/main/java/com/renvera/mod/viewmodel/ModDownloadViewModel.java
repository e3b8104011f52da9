/*
 * Requests a mod's file list by id through the Retrofit API that ModsAPIHelper supplies, and
 * publishes the result and a progress flag as LiveData.
 */
package com.renvera.mod.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renvera.mod.controller.ErrorController;
import com.renvera.mod.model.Files;
import com.renvera.mod.retrofit.ModsAPIHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModDownloadViewModel extends ViewModel {

    private final MutableLiveData<Files> mModFiles = new MutableLiveData<>();
    /**
     * This class only ever sets the flag to false, once a request ends with either a response or a
     * failure.
     */
    private final MutableLiveData<Boolean> mProgress = new MutableLiveData<>();

    public ModDownloadViewModel() {
    }

    /**
     * enqueue runs the call asynchronously; postValue lets either callback publish its result from
     * whichever thread it runs on.
     */
    public void respModFiles(final String id) {

        ModsAPIHelper.getInstance().getApi().getModFiles(id).enqueue(new Callback<Files>() {
            @Override
            public void onResponse(@NonNull Call<Files> call, @NonNull Response<Files> response) {
                // A non-2xx response leaves the last published files unchanged and shows no
                // message.
                if (response.isSuccessful()) {
                    mModFiles.postValue(response.body());
                }
                mProgress.postValue(false);

            }

            @Override
            public void onFailure(@NonNull Call<Files> call, @NonNull Throwable t) {
                ErrorController.showFalseToast(t.getLocalizedMessage());
                mProgress.postValue(false);

            }
        });

    }

    public LiveData<Files> getModFiles() {
        return mModFiles;
    }

    public LiveData<Boolean> getProgress() {
        return mProgress;
    }
}
