/*
 * Abstract view model that loads the mods for the category a subclass names and exposes them, plus
 * a connection-error flag, as LiveData. It also builds the mixed list of mods and ad slots the
 * fragment shows. respMods enqueues the request, and its callback sorts and stores the result and
 * then posts the flag.
 */
package com.renvera.mod.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renvera.mod.App;
import com.renvera.mod.controller.ErrorController;
import com.renvera.mod.model.AdsItem;
import com.renvera.mod.model.MineCraftLazyMod;
import com.renvera.mod.retrofit.ModAPI;
import com.renvera.mod.retrofit.ModsAPIHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseModsViewModel extends ViewModel {

    private final MutableLiveData<List<MineCraftLazyMod>> mMods = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mErrorConnection = new MutableLiveData<>();

    public LiveData<List<MineCraftLazyMod>> getMods() {
        return mMods;
    }

    public LiveData<Boolean> getErrorConnection() {
        return mErrorConnection;
    }

    protected void setMods(List<MineCraftLazyMod> mods) {
        mMods.setValue(mods);
    }

    public void respMods() {
        ModAPI api = ModsAPIHelper.getInstance().getApi();
        api.getModsByCategory(getCategory(), App.getLang()).enqueue(new Callback<List<MineCraftLazyMod>>() {

            @Override
            public void onResponse(Call<List<MineCraftLazyMod>> call, Response<List<MineCraftLazyMod>> response) {
                if (response.isSuccessful()) {
                    List<MineCraftLazyMod> buf = response.body();
                    // Orders mods by numeric title prefix, so "2-..." precedes "10-..."; a
                    // non-integer prefix throws NumberFormatException.
                    Collections.sort(buf, (o1, o2) -> Integer.compare(Integer.parseInt(o1.getTitleId()), Integer.parseInt(o2.getTitleId())));
                    // For guns, the first mod moves to index 2: [A,B,C,D] becomes [B,C,A,D]. This
                    // needs at least three mods.
                    if (getCategory().equals("guns")) buf.add(2, buf.remove(0));
                    setMods(buf);
                }
                // Posted after every response, including unsuccessful HTTP codes, so only
                // onFailure can set the flag to true.
                mErrorConnection.postValue(false);
            }

            @Override
            public void onFailure(Call<List<MineCraftLazyMod>> call, Throwable t) {
                // A connection failure, such as a timeout or an unreachable host, sets the error
                // flag. Other failures post false and show only the toast.
                mErrorConnection.postValue(t instanceof IOException);
                ErrorController.showFalseToast(t.getLocalizedMessage());
            }
        });
    }

    public List<AdsItem> buildList(List<MineCraftLazyMod> l) {
        List<AdsItem> list = new ArrayList<>();
        // An ad slot follows the first mod and each mod at an index divisible by 3, and one more
        // is appended if the list ends on a mod. With mods m0 to m4 the result is m0, ad, m1, m2,
        // m3, ad, m4, ad.
        for (int i = 0; i < l.size(); i++) {
            list.add(l.get(i));
            if (i == 0) {
                list.add(new AdsItem());
            } else if (i % 3 == 0 && list.get(list.size() - 1) instanceof MineCraftLazyMod) {
                list.add(new AdsItem());
            }
        }
        // An empty input leaves the list empty and this get throws, so callers must pass at least
        // one mod, as the fragment does.
        if (list.get(list.size() - 1) instanceof MineCraftLazyMod) {
            list.add(new AdsItem());
        }
        return list;
    }

    public abstract String getCategory();

}
