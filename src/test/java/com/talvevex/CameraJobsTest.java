/*
 * Drives the camera flows end to end in Robolectric: a logged-in user opens the camera sheet on
 * the feed, then takes or picks a photo or video, and the tests follow the started activities to
 * the share screen and on to a posted moment. Activities started for a result are caught through
 * their shadows, and the result they would return is fed back by hand. Media files are written to
 * device storage or the app's files first, and video length and frames are registered with the
 * metadata retriever shadow before the app reads them. Moments that are posted are then checked
 * against the backend's stored rows and files. Shared helpers search view trees, bind list rows
 * and fetch URLs.
 */
package com.talvevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.talvevex.ui.main.camera.camera.CameraActivity;
import com.talvevex.ui.main.camera.filter.FilterActivity;
import com.talvevex.ui.main.camera.sharemoment.ShareActivity;
import com.talvevex.ui.main.camera.videocam.VideoActivity;
import com.talvevex.ui.main.camera.videotrim.TrimmerActivity;
import com.talvevex.ui.main.feed.FeedActivity;
import com.talvevex.util.DrawableUtil;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import com.google.gson.JsonObject;
import com.parse.ParseUser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Jobs 23-26: taking or picking a photo or a video from the camera sheet and posting it as a moment. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CameraJobsTest {

    @After
    public void logOut() {
        // Ends the Parse session after each test, so the next test's login starts with no user.
        ParseUser.logOut();
    }

    @Before
    public void newImageHelper() throws Exception {
        // The image helper keeps the first application it was given; each test has a new one.
        Field instance = DrawableUtil.class.getDeclaredField("instance");
        // The field is private and static, so it is opened by reflection and set on a null target;
        // the next getInstance call then builds a helper for the current test's application.
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** A new user logged in on the feed, camera tab tapped: the camera sheet is open. */
    private static FeedActivity feedWithCameraSheet() throws Exception {
        // A fresh unique name each run keeps a user from an earlier run from clashing with this
        // one.
        String user = Backend.unique("cam");
        Backend.verifiedUser(user);
        Activity shown = Ui.startLoggedIn(user);
        assertTrue(Ui.screen(shown), shown instanceof FeedActivity);
        ((AHBottomNavigation) shown.findViewById(R.id.bottom_navigation)).setCurrentItem(2);
        Ui.settle(100);
        // The sheet must be collapsed, not hidden, for its photo, video and gallery buttons to be
        // tapped.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED,
                BottomSheetBehavior.from(shown.findViewById(R.id.camera_menu)).getState());
        return (FeedActivity) shown;
    }

    /** Job 23: camera sheet, shot, a filter, Next saves the filtered photo, crop, share screen. */
    @Test
    public void takePhotoFilterCropShare() throws Exception {
        FeedActivity feed = feedWithCameraSheet();
        Ui.click(feed, R.id.photo_btn);

        // Ui.next is used to obtain the activity the click started, waiting up to the given number
        // of seconds; the shot later needs a short settle so the camera preview is ready before
        // the record button is tapped.
        CameraActivity camera = Ui.next(CameraActivity.class, 10);
        Ui.settle(300);
        Ui.click(camera, R.id.record_btn);

        FilterActivity filter = Ui.next(FilterActivity.class, 10);
        RecyclerView list = filter.findViewById(R.id.thumbnail_list);
        // Thumbnails are filled in after the screen opens, so the test waits until all 24 filter
        // rows are in the adapter.
        Ui.waitFor("filter thumbnails", 20, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 24);
        // The user taps the B&W thumbnail: the preview turns grey.
        list.scrollToPosition(12);
        Ui.settle(100);
        RecyclerView.ViewHolder bw = list.findViewHolderForAdapterPosition(12);
        assertEquals("B&W", ((TextView) bw.itemView.findViewById(R.id.filter_name)).getText().toString());
        bw.itemView.findViewById(R.id.thumbnail).performClick();
        // The preview is read back as a bitmap so its pixels can be checked and its width compared
        // with the saved file.
        Bitmap preview = ((BitmapDrawable) ((ImageView) filter.findViewById(R.id.preview)).getDrawable()).getBitmap();
        assertGrey(preview);

        // Next saves the filtered photo and starts uCrop on it.
        Ui.click(filter, R.id.next_btn);
        // uCrop is not run; the intent it would have received is taken from the filter's shadow,
        // and its output URI tells where the filtered photo was written.
        ShadowActivity.IntentForResult crop = shadowOf(filter).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Bitmap saved = BitmapFactory.decodeFile(output.getPath());
        // The same width shows the file holds the full preview, not a thumbnail.
        assertEquals(preview.getWidth(), saved.getWidth());
        assertGrey(saved);

        // uCrop answers with its output: the share screen opens on that photo.
        shadowOf(filter).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        ShareActivity share = Ui.next(ShareActivity.class, 10);
        // The share screen must get the exact URI that uCrop reported as its output.
        assertEquals(output, share.getIntent().getParcelableExtra("photoFileUri3449"));
        // After handing the photo on, the filter screen closes itself.
        assertTrue(filter.isFinishing());
        String screen = Ui.screen(share);
        assertTrue(screen, screen.contains("[Title]") && screen.contains("[Hashtags]") && screen.contains("Save"));
    }

    /** Every pixel has equal red, green and blue (JPEG may move them by a little). */
    private static void assertGrey(Bitmap bitmap) {
        // Only every 7th column and row is checked: a 360-pixel-wide image gives 52 samples per
        // row, which is enough to catch a colour filter while keeping the loop short.
        for (int x = 0; x < bitmap.getWidth(); x += 7) {
            for (int y = 0; y < bitmap.getHeight(); y += 7) {
                int p = bitmap.getPixel(x, y);
                assertTrue("not grey at " + x + "," + y + ": " + Integer.toHexString(p),
                        Math.abs(Color.red(p) - Color.green(p)) <= 3 && Math.abs(Color.green(p) - Color.blue(p)) <= 3);
            }
        }
    }

    /** Job 24: camera sheet, gallery picker, a photo from the device storage, crop, share screen. */
    @Test
    public void pickPhotoCropShare() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The public Pictures folder may not exist in a fresh test environment, so it is created
        // before the file is written.
        pictures.mkdirs();
        File picture = new File(pictures, "beach.png");
        Bitmap image = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        // A single flat colour lets one pixel from the middle stand for the whole copied image
        // later on.
        image.eraseColor(Color.rgb(200, 150, 40));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FeedActivity feed = feedWithCameraSheet();
        Ui.click(feed, R.id.image_btn);

        ShadowActivity.IntentForResult pick = shadowOf(feed).getNextStartedActivityForResult();
        // The picker is built from the intent the feed started, so it sees the same options the
        // app asked for, then searched for its grid of media.
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, pick.intent).setup().get();
        GridView grid = (GridView) find(picker.getWindow().getDecorView(), v -> v instanceof GridView);
        int position = -1;
        // The grid's items are compared with the written File; the last matching position is kept,
        // and -1 means the photo was not listed.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (picture.equals(grid.getAdapter().getItem(i))) {
                position = i;
            }
        }
        assertTrue(Ui.screen(picker), position >= 0);
        // Clicking the item's own view selects it; the Apply button's label then counts one
        // selection.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        find(picker.getWindow().getDecorView(), v -> v instanceof Button
                && ((Button) v).getText().toString().equals("Apply (1)")).performClick();
        assertTrue(picker.isFinishing());
        // The picker's result code and intent are passed back to the feed as if the system
        // delivered them.
        shadowOf(feed).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // The picked photo is saved again in the app's files and uCrop starts on that copy.
        ShadowActivity.IntentForResult crop = shadowOf(feed).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Bitmap copy = BitmapFactory.decodeFile(output.getPath());
        assertEquals(300, copy.getWidth());
        int p = copy.getPixel(150, 100);
        // The summed channel distance from (200, 150, 40) must stay under 9, so a few steps of
        // colour change from re-encoding still pass while a different image fails.
        assertTrue(Integer.toHexString(p), Math.abs(Color.red(p) - 200) + Math.abs(Color.green(p) - 150) + Math.abs(Color.blue(p) - 40) < 9);
        shadowOf(feed).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        ShareActivity share = Ui.next(ShareActivity.class, 10);
        assertEquals(output, share.getIntent().getParcelableExtra("photoFileUri3449"));
        // Here it is the feed that finishes once the share screen opens, since the feed itself
        // started the crop.
        assertTrue(feed.isFinishing());
    }

    /** Job 25: camera sheet, video camera records (one whose length can't be read goes back to the feed), the trimmer saves the trimmed file, share screen. */
    @Test
    public void recordVideoTrimShare() throws Exception {
        FeedActivity feed = feedWithCameraSheet();
        Ui.click(feed, R.id.video_btn);
        // No duration is registered for this first recording, so its length can't be read and the
        // app is expected to go back to the feed with a toast.
        VideoActivity unreadable = Ui.next(VideoActivity.class, 10);
        Ui.settle(300);
        Ui.click(unreadable, R.id.record_btn);
        Ui.click(unreadable, R.id.stop_record_btn);
        Ui.next(FeedActivity.class, 10);
        assertEquals("Can't run camera", ShadowToast.getTextOfLatestToast());

        Ui.click(feed, R.id.video_btn);
        VideoActivity video = Ui.next(VideoActivity.class, 10);
        Ui.settle(300);
        File recorded = new File(video.getCacheDir(), "video.mp4");
        // The media framework's answer for the recording: a 4 s video.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(video, Uri.fromFile(recorded)),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(recorded.getPath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        Ui.click(video, R.id.record_btn);
        // The stop button only shows while a recording is running.
        assertEquals(View.VISIBLE, video.findViewById(R.id.stop_record_btn).getVisibility());
        Ui.click(video, R.id.stop_record_btn);

        TrimmerActivity trimmer = Ui.next(TrimmerActivity.class, 10);
        String screen = Ui.screen(trimmer);
        // 4000 ms appears as 0:04; the whole length is selected by default, so the range runs from
        // 0:00 to 0:04.
        assertTrue(screen, screen.contains("0:00 - 0:04 of 0:04"));
        // The trimmed file's frame, as the media framework would read it.
        File trimmed = new File(trimmer.getCacheDir(), "trimmed_video.mp4");
        Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.rgb(20, 40, 90));
        addVideo(trimmed.getPath(), frame);
        find(trimmer.getWindow().getDecorView(), v -> v instanceof Button
                && ((Button) v).getText().toString().equals("Save")).performClick();

        ShareActivity share = Ui.next(ShareActivity.class, 10);
        assertEquals(Uri.fromFile(trimmed), share.getIntent().getParcelableExtra("videoFileUri773"));
        // With the full range kept, the trimmed file must hold exactly the recorded bytes.
        assertTrue(Arrays.equals(Files.readAllBytes(recorded.toPath()), Files.readAllBytes(trimmed.toPath())));
        // A video moment still carries a photo: its thumbnail URI is passed in the same extra the
        // photo flow uses.
        Uri thumb = share.getIntent().getParcelableExtra("photoFileUri3449");
        assertEquals(64, BitmapFactory.decodeFile(thumb.getPath()).getWidth());
    }

    /** Job 25: camera sheet, gallery picker for videos, a video from the device storage, share screen. */
    @Test
    public void pickVideoShare() throws Exception {
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        movies.mkdirs();
        File movie = new File(movies, "run.mp4");
        // The file only needs to exist with some bytes; its length and frames come from addVideo
        // below.
        Files.write(movie.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        Bitmap frame = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        addVideo(movie.getPath(), frame);
        FeedActivity feed = feedWithCameraSheet();
        Ui.click(feed, R.id.pick_video_btn);

        ShadowActivity.IntentForResult pick = shadowOf(feed).getNextStartedActivityForResult();
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, pick.intent).setup().get();
        GridView grid = (GridView) find(picker.getWindow().getDecorView(), v -> v instanceof GridView);
        // Exactly one item is expected, so this movie must be the only video the picker finds in
        // storage.
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        find(picker.getWindow().getDecorView(), v -> v instanceof Button
                && ((Button) v).getText().toString().equals("Apply (1)")).performClick();
        shadowOf(feed).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        ShareActivity share = Ui.next(ShareActivity.class, 10);
        // A picked video goes straight to the share screen using its original file URI, with no
        // trimming step.
        assertEquals(Uri.fromFile(movie), share.getIntent().getParcelableExtra("videoFileUri773"));
        Uri thumb = share.getIntent().getParcelableExtra("photoFileUri3449");
        assertEquals(80, BitmapFactory.decodeFile(thumb.getPath()).getWidth());
        assertTrue(feed.isFinishing());
    }

    /** Job 26: a photo moment with title, description, hashtags and location is posted and shows in the feed. */
    @Test
    public void postPhotoMoment() throws Exception {
        String user = Backend.unique("poster");
        String userId = Backend.verifiedUser(user);
        FeedActivity feed = (FeedActivity) Ui.startLoggedIn(user);
        // The photo as the crop leaves it in the app's files.
        File photo = feed.getFileStreamPath("bitmap.png");
        // A 400 by 300 photo is landscape, so its small copy should be 256 by 192 with code 43, as
        // checked further down.
        writeJpeg(photo, 400, 300);
        ShareActivity.start(feed, Uri.fromFile(photo), null);
        ShareActivity share = Ui.next(ShareActivity.class, 10);
        String title = Backend.unique("Lake ");
        // Every character x is stripped from the unique name before it is used as the tag.
        String tag = Backend.unique("lake").replace("x", "");
        Ui.type(share, R.id.title_edt, title);
        Ui.type(share, R.id.description_edt, "Evening at the lake");
        Ui.type(share, R.id.hashtags_edt, tag + ", sun");
        Ui.type(share, R.id.location_edt, "Berlin, Germany");
        // Without this, the feed start left from the login would be taken as the activity that the
        // post opened.
        forgetStartedActivities();
        Ui.click(share, R.id.btn_save);

        // Posting uploads files and saves a row, so up to 30 seconds are allowed for the feed to
        // return.
        FeedActivity back = Ui.next(FeedActivity.class, 30);
        assertTrue(share.isFinishing());
        // Page 1 of the feed pager is expected after a post, and the last wait below looks for the
        // moment in that page's list.
        assertEquals(1, ((ViewPager) back.findViewById(R.id.feed_viewpager)).getCurrentItem());
        JsonObject moment = Backend.first("Feed", "{\"title\":\"" + title + "\"}");
        assertEquals(userId, moment.getAsJsonObject("user").get("objectId").getAsString());
        assertEquals("Evening at the lake", moment.get("description").getAsString());
        // Tags are stored in the format tested in CameraRulesTest: each word becomes " #word", so
        // "tag, sun" gives " #tag #sun".
        assertEquals(" #" + tag + " #sun", moment.get("tags").getAsString());
        assertEquals("Berlin, Germany", moment.get("location").getAsString());
        // A photo moment stores an empty video link, not a missing one.
        assertEquals("", moment.get("video_url").getAsString());
        assertEquals(43, moment.get("cropRate").getAsInt());
        byte[] normal = bytes(moment.getAsJsonObject("normalPhoto").get("url").getAsString(), null);
        assertEquals(400, BitmapFactory.decodeByteArray(normal, 0, normal.length).getWidth());
        byte[] small = bytes(moment.getAsJsonObject("smallPhoto").get("url").getAsString(), null);
        // Height 192 is 300 scaled by the same factor that brings 400 down to 256.
        assertEquals(192, BitmapFactory.decodeByteArray(small, 0, small.length).getHeight());
        Ui.waitFor("the hashtag row", 10, () -> Backend.find("HashTags", "{\"tag\":\"#" + tag + "\"}").size() == 1);
        // Cloud earnMedals gives the 10 medals of a moment post (RewardConfiguration.json).
        JsonObject[] author = new JsonObject[1];
        Ui.waitFor("10 medals", 20, () -> {
            author[0] = Backend.first("_User", "{\"username\":\"" + user + "\"}");
            return author[0].has("monthlyMedals") && author[0].get("monthlyMedals").getAsInt() == 10;
        });
        // Checked only after the medals arrive, so the post count has been written by then too.
        assertEquals(1, author[0].get("postCount").getAsInt());
        // Back on the feed, on the trending tab, the list holds the new moment.
        Ui.waitFor("the new moment in the feed", 20, () -> listShows(back, title));
    }

    /** Job 26: a video moment uploads the video with the cloud token; its media link is the moment's video_url. */
    @Test
    public void postVideoMoment() throws Exception {
        String user = Backend.unique("filmer");
        String userId = Backend.verifiedUser(user);
        FeedActivity feed = (FeedActivity) Ui.startLoggedIn(user);
        // A square 200 by 200 thumbnail gives the square code 11 checked below.
        File thumb = feed.getFileStreamPath("photo-1.jpg");
        writeJpeg(thumb, 200, 200);
        File video = new File(feed.getCacheDir(), "trimmed_video.mp4");
        // The upload is checked byte for byte, so any content will do; it never needs to decode as
        // a video.
        byte[] content = "not really a video, but bytes to upload".getBytes("UTF-8");
        Files.write(video.toPath(), content);
        ShareActivity.start(feed, Uri.fromFile(thumb), Uri.fromFile(video));
        ShareActivity share = Ui.next(ShareActivity.class, 10);
        String title = Backend.unique("Run ");
        Ui.type(share, R.id.title_edt, title);
        Ui.type(share, R.id.description_edt, "Morning run");
        Ui.type(share, R.id.hashtags_edt, "run");
        Ui.type(share, R.id.location_edt, "Hamburg");
        forgetStartedActivities();
        Ui.click(share, R.id.btn_save);

        Ui.next(FeedActivity.class, 30);
        JsonObject moment = Backend.first("Feed", "{\"title\":\"" + title + "\"}");
        assertEquals(" #run", moment.get("tags").getAsString());
        assertEquals(11, moment.get("cropRate").getAsInt());
        String link = moment.get("video_url").getAsString();
        // The link must point into the server's storage download path, proving the file went to
        // storage and not into the row.
        assertTrue(link, link.startsWith(Backend.SERVER + "download/storage/v1/b/twp-swp-bucket/o/File-"));
        JsonObject token = Backend.first("CloudToken", "{\"user\":" + Backend.pointer("_User", userId) + "}");
        // The download is made with the uploading user's token, found through a pointer to that
        // user, and must return the exact bytes that were written.
        assertTrue(Arrays.equals(content, bytes(link, token.get("token").getAsString())));
    }

    /** A list of the screen binds a row showing the text (scrolled to or not). */
    static boolean listShows(Activity activity, String text) {
        List<RecyclerView> lists = new ArrayList<>();
        // The test returns false after each add, so find never stops early and every RecyclerView
        // in the tree is collected.
        find(activity.getWindow().getDecorView(), v -> v instanceof RecyclerView && !lists.add((RecyclerView) v));
        for (RecyclerView list : lists) {
            RecyclerView.Adapter adapter = list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                // A fresh holder is made and bound for each position, so rows that were never
                // scrolled into view are checked too.
                RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
                adapter.bindViewHolder(row, i);
                // Running the main looper lets any work posted during binding fill in the row's
                // text before it is searched.
                shadowOf(Looper.getMainLooper()).idle();
                if (find(row.itemView, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text)) != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The start leaves a FeedActivity intent behind; the one the post starts is the next. */
    static void forgetStartedActivities() {
        // Each call removes one intent from the application's queue, so the body stays empty and
        // the loop ends once the queue is drained.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    static void writeJpeg(File file, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A flat colour is enough here; the tests that use it only check the photo's size.
        bitmap.eraseColor(Color.rgb(30, 120, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** The bytes behind a URL of the local backend, with a Bearer token if given. */
    static byte[] bytes(String url, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        // The URL is passed as the message, so a failure shows which file could not be fetched;
        // the body is only read after a 200 response.
        assertEquals(url, 200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // A read returns -1 at end of stream, which ends the loop; the buffer is never empty,
            // so 0 is not expected.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** Registers a video's size, length and frames with the media framework's shadow. */
    static void addVideo(String path, Bitmap frame) {
        // The duration is in milliseconds, so 4 seconds here.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "" + frame.getWidth());
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "" + frame.getHeight());
        // Frame times are in microseconds: one frame each second from 0 to 4 s, five frames in
        // all, so any frame request inside the length finds an image.
        for (long time = 0; time <= 4000_000; time += 1000_000) {
            ShadowMediaMetadataRetriever.addFrame(path, time, frame);
        }
    }

    /**
     * Searches depth first, parent before children, and returns the first view that passes the
     * test, or null if none does.
     */
    static View find(View view, Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
