/*
 * Keeps a loading flag as LiveData that starts true and changes through setProgress.
 */
package com.renvera.mod.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ProgressViewModel extends ViewModel {

    private MutableLiveData<Boolean> isProgress = new MutableLiveData<>();

    public ProgressViewModel() {
        // postValue applies the value later on the main thread, so reading the value right after
        // construction can still give null.
        isProgress.postValue(true);
    }

    public void setProgress(boolean progress) {
        this.isProgress.postValue(progress);
    }

    public LiveData<Boolean> getIsProgress() {
        return isProgress;
    }
}
