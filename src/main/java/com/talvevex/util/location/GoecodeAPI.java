/*
 * Retrofit interface for the geocode endpoint, sending coordinates and response language as query
 * parameters.
 */
package com.talvevex.util.location;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GoecodeAPI {
  @GET("maps/api/geocode/json")
  Single<Response<Void>> getCity(@Query("latlng") String latlng, @Query("language") String language);
}
