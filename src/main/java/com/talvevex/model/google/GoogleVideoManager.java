/*
 * Uploads a local video file to Google Cloud Storage and emits the stored object's media link. A
 * lazily created singleton holds the Application. Each uploadVideo call builds a new Retrofit
 * client with 60-second timeouts. It names the object from the current time and a random number,
 * and resolves the mime type from the file extension. It then fetches a cloud token from
 * ParseDataProvider and sends the file through VideoAPI with that token. getInstance needs an
 * Application on its first call, and later calls ignore the argument.
 */
package com.talvevex.model.google;

import android.app.Application;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.talvevex.model.VideoManager;
import com.talvevex.model.parse.ParseDataProvider;

import io.reactivex.Single;

import java.io.File;
import java.util.Calendar;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class GoogleVideoManager implements VideoManager {
    /**
     * Read once at class load; setting the system property changes the storage host, otherwise the
     * Google APIs host is used.
     */
    private static final String GOOGLE_CLOUD_BASE_URL = System.getProperty("talvevex.storageBaseUrl", "https://www.googleapis.com");

    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile GoogleVideoManager instance;
    private Application app;

    /**
     * Blocks construction without an Application, including through reflection.
     */
    private GoogleVideoManager() {
        throw new AssertionError("Use getInstance() method to get the single instance of this class.");
    }

    /**
     * Throws once an instance exists, so reflection cannot create a second one after getInstance
     * has run.
     */
    private GoogleVideoManager(Application app) {
        if (instance != null) {
            throw new AssertionError("Use getInstance() method to get the single instance of this class.");
        }
        this.app = app;
    }

    /**
     * The first check avoids locking once the instance exists; the second check, inside the lock,
     * stops two racing threads from each creating one.
     */
    public static GoogleVideoManager getInstance(Application app) {
        if (instance == null) {
            synchronized (GoogleVideoManager.class) {
                if (instance == null)
                    instance = new GoogleVideoManager(app);
            }
        }
        return instance;
    }

    @Override
    public Single<String> uploadVideo(Uri videoUri) {
        // A new Retrofit and OkHttpClient are built on every upload; the RxJava2 adapter lets
        // VideoAPI return a Single, and Gson parses the reply into VideoUploadResponse.
        Retrofit retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(GOOGLE_CLOUD_BASE_URL)
                .client(provideHttpClient(60))
                .build();
        VideoAPI api = retrofit.create(VideoAPI.class);

        String fileName = generateFileName();
        File videoFile = new File(videoUri.getPath());
        // The extension is taken from the uri path, for example clip.mov gives mov; the mime
        // lookup is skipped when no extension is returned.
        String extension = MimeTypeMap.getFileExtensionFromUrl(videoUri.getPath());
        String mimeType = extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : null;
        // Fall back to mp4 when the type can't be resolved from the extension
        MediaType mediaType = MediaType.parse(mimeType != null ? mimeType : "video/mp4");
        // With a resolved type, the stem and dot are kept and the real extension is added, so
        // File-123-42.mp4 with mov becomes File-123-42.mov; otherwise the .mp4 name stays.
        String objectName = mimeType != null
                ? fileName.substring(0, fileName.lastIndexOf('.') + 1) + extension
                : fileName;
        // OkHttp reads the file when the request is written, so the file must still exist once the
        // token arrives.
        RequestBody requestBody = RequestBody.create(mediaType, videoFile);

        // The token is fetched on every upload and sent as a Bearer header. The Content-Type
        // header matches the resolved mime type, or video/mp4 when it can't be resolved.
        return ParseDataProvider.getInstance().getGoogleCloudToken()
                .flatMap(googleCloudToken -> api.uploadVideo(
                        "Bearer " + googleCloudToken.getToken(),
                        mimeType != null ? mimeType : "video/mp4",
                        "twp-swp-bucket",
                        "media",
                        objectName, requestBody))
                .map(VideoUploadResponse::getMediaLink);


    }

    /**
     * Logs request and response lines at BASIC level and applies one timeout in seconds to connect
     * and read; the write timeout keeps the builder default.
     */
    private OkHttpClient provideHttpClient(int timeout) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .addInterceptor(logging);
        return httpClientBuilder
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Combines current milliseconds with a random number from 0 to 9999, always ending in .mp4,
     * which uploadVideo may replace.
     */
    private String generateFileName() {
        Random random = new Random();
        return "File-" + Calendar.getInstance().getTimeInMillis() + "-" + random.nextInt(10000) + ".mp4";
    }

}
