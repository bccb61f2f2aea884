/*
 * Retrofit interface for uploading one object to a storage bucket as a raw media body.
 */
package com.talvevex.model.google;

import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VideoAPI {

    /**
     * The bucket fills the path, uploadType and name become query parameters, and the reply is
     * parsed into VideoUploadResponse.
     */
    @POST("upload/storage/v1/b/{bucket}/o")
    Single<VideoUploadResponse> uploadVideo(@Header("Authorization") String auth, @Header("Content-Type") String contentType, @Path("bucket") String bucket, @Query("uploadType") String uploadType, @Query("name") String fileName, @Body RequestBody video);

}
