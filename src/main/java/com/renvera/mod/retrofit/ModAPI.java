/*
 * Retrofit interface for two GET calls: one fetches a category's mod list in a given language, the
 * other fetches a mod's file lists by its ID.
 */
package com.renvera.mod.retrofit;

import com.renvera.mod.model.Files;
import com.renvera.mod.model.MineCraftLazyMod;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ModAPI {

    @GET("lazymods/{category}/{lang}")
    Call<List<MineCraftLazyMod>> getModsByCategory(@Path("category") String category, @Path("lang") String lang);

    @GET("files/{id}")
    Call<Files> getModFiles(@Path("id") String id);

}
