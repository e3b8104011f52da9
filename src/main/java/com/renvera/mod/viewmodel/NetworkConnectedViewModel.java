/*
 * Holds the latest network-connected flag as LiveData, written through setIsConnected and read
 * through getConnected.
 */
package com.renvera.mod.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class NetworkConnectedViewModel extends ViewModel {


    private MutableLiveData<Boolean> isConnected = new MutableLiveData<>();

    public LiveData<Boolean> getConnected() {
        return isConnected;
    }

    /**
     * Callable from any thread; rapid posts may reach observers as only the last value.
     */
    public void setIsConnected(boolean connected) {
        this.isConnected.postValue(connected);
    }
}
