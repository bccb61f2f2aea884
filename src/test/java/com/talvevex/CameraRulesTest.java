/*
 * Pins down the rules the camera flows depend on, each tested in isolation against a single
 * activity or helper instead of the whole app. The share screen's checks are exercised by tapping
 * Save with each field empty or malformed in turn and reading the error text on every field. The
 * private hashtag formatter is called through reflection. The image helper's small-photo step is
 * run on three photo shapes and on a missing file. The filter screen is loaded from a photo saved
 * through the same helper, and its thumbnails and preview pixels are compared in raw ARGB form.
 */
package com.talvevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.design.widget.TextInputLayout;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvevex.ui.main.camera.filter.FilterActivity;
import com.talvevex.ui.main.camera.sharemoment.ShareActivity;
import com.talvevex.ui.main.camera.sharemoment.SharePresenter;
import com.talvevex.util.DrawableUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The rules the camera jobs rest on: share input errors, hashtag format, small-photo codes, the filters. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CameraRulesTest {

    @Before
    public void newImageHelper() throws Exception {
        // The image helper keeps the first application it was given; each test has a new one.
        Field instance = DrawableUtil.class.getDeclaredField("instance");
        // Private static field: opened by reflection and cleared so getInstance in this test
        // builds a helper for the current application.
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Each empty or bad field shows its own error, in order, and nothing is posted; typing clears it. */
    @Test
    public void shareInputErrors() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The share screen is given a file in the app's files, like the one the crop leaves
        // behind.
        File photo = app.getFileStreamPath("bitmap.png");
        save(gradient(120, 120), photo);
        Intent intent = new Intent(app, ShareActivity.class).putExtra("photoFileUri3449", Uri.fromFile(photo));
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();

        // The fields are checked in order and only the first failing one shows an error, so at
        // each step exactly one field is expected to have an error.
        assertErrors(share, "Enter a title", null, null, null);
        Ui.type(share, R.id.title_edt, "   ");
        // A title made only of spaces counts as empty.
        assertErrors(share, "Enter a title", null, null, null);
        Ui.type(share, R.id.title_edt, "Hill");
        // Typing a valid title already clears its error, before Save is tapped again.
        assertNull(((TextInputLayout) share.findViewById(R.id.title_back)).getError());
        assertErrors(share, null, "Enter a description", null, null);
        Ui.type(share, R.id.description_edt, "Up the hill");
        assertErrors(share, null, null, "Enter hashtags", null);
        Ui.type(share, R.id.hashtags_edt, "hill $top");
        // Both a space and a '$' appear here; the space was allowed in the previous case, so the
        // '$' must be what is rejected.
        assertErrors(share, null, null, "Hashtags may contain letters, digits and spaces only", null);
        Ui.type(share, R.id.hashtags_edt, "#hill, top");
        assertErrors(share, null, null, null, "Enter a location");
        Ui.type(share, R.id.location_edt, "Zugspitze!");
        assertErrors(share, null, null, null, "Location may contain letters, digits and spaces only");
        // After errors the progress view stays hidden and the screen stays open, showing no post
        // was started.
        Ui.settle(300);
        assertEquals(View.GONE, share.findViewById(R.id.progress_view).getVisibility());
        assertFalse(share.isFinishing());
    }

    private static void assertErrors(ShareActivity share, String title, String description, String hashtags, String location) {
        // Save is tapped first so the check runs, then all four error texts are read, so a stray
        // error on another field also fails.
        Ui.click(share, R.id.btn_save);
        int[] fields = {R.id.title_back, R.id.description_back, R.id.hashtags_back, R.id.location_back};
        String[] expected = {title, description, hashtags, location};
        for (int i = 0; i < fields.length; i++) {
            CharSequence error = ((TextInputLayout) share.findViewById(fields[i])).getError();
            // The field's resource name is used as the message, so a failure names the field that
            // went wrong.
            assertEquals(share.getResources().getResourceEntryName(fields[i]), expected[i], error == null ? null : error.toString());
        }
    }

    /** Words split at spaces, commas and '#' become " #word" each; empty stays empty. */
    @Test
    public void hashtagFormat() throws Exception {
        // The formatter is private, so it is looked up by name and opened; a plain presenter with
        // no view is enough because the method only works on the string.
        Method format = SharePresenter.class.getDeclaredMethod("addHashTags", String.class);
        format.setAccessible(true);
        SharePresenter presenter = new SharePresenter();
        assertEquals(" #run #fast", format.invoke(presenter, "run fast"));
        assertEquals(" #a #b", format.invoke(presenter, "#a, b"));
        assertEquals(" #a #b", format.invoke(presenter, "#a,#b"));
        // Runs of separators give no empty tags: two spaces between a and b still yield one tag
        // each.
        assertEquals(" #a #b #c", format.invoke(presenter, "a  b,c"));
        assertEquals(" #x", format.invoke(presenter, "x"));
        assertEquals("", format.invoke(presenter, ""));
    }

    /** The small copy's longer side is 256; landscape 43, square 11, portrait 34; a missing photo gives (null, 0). */
    @Test
    public void smallPhotoOrientationCodes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DrawableUtil util = DrawableUtil.getInstance(app);
        // Each row is width, height, expected small width, expected small height, expected code:
        // 400x300 scales by 256/400 to 256x192 and 300x600 scales by 256/600 to 128x256.
        int[][] cases = {{400, 300, 256, 192, 43}, {300, 300, 256, 256, 11}, {300, 600, 128, 256, 34}};
        for (int[] c : cases) {
            // Each case gets its own file name, so one case cannot read the small copy left by
            // another.
            File photo = app.getFileStreamPath("photo-" + c[0] + "x" + c[1] + ".jpg");
            save(gradient(c[0], c[1]), photo);
            Pair<File, Integer> small = util.prepareSmallPhotoFile(photo);
            assertEquals(Arrays.toString(c), c[4], (int) small.second);
            Bitmap bitmap = BitmapFactory.decodeFile(small.first.getPath());
            assertEquals(Arrays.toString(c), c[2], bitmap.getWidth());
            assertEquals(Arrays.toString(c), c[3], bitmap.getHeight());
        }
        // A file that does not exist gives no small copy and code 0, not an exception.
        Pair<File, Integer> missing = util.prepareSmallPhotoFile(new File(app.getFilesDir(), "missing.png"));
        assertNull(missing.first);
        assertEquals(0, (int) missing.second);
    }

    /**
     * The filter screen's 24 thumbnails: Normal is the plain scaled photo, the other 23 each change its
     * pixels and no two look alike; B&W is grey. A tap filters a fresh copy, so Normal after B&W is the
     * plain photo again.
     */
    @Test
    public void filtersChangeThePixels() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The photo as the camera screen saves it.
        DrawableUtil.getInstance(app).savePhotoToFile(gradient(360, 240));
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class).setup().get();
        RecyclerView list = filter.findViewById(R.id.thumbnail_list);
        Ui.waitFor("filter thumbnails", 30, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 24);

        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> names = new ArrayList<>();
        List<int[]> pixels = new ArrayList<>();
        List<View> thumbnails = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // Each position is bound on a new holder, so all 24 thumbnails are read even if they
            // were never scrolled into view.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            names.add(((TextView) holder.itemView.findViewById(R.id.filter_name)).getText().toString());
            ImageView thumbnail = holder.itemView.findViewById(R.id.thumbnail);
            thumbnails.add(thumbnail);
            pixels.add(pixels(((BitmapDrawable) thumbnail.getDrawable()).getBitmap()));
        }
        assertEquals("Normal", names.get(0));
        assertEquals(24, new HashSet<>(names).size());
        Bitmap photo = DrawableUtil.getInstance(app).readBitmapFromFile();
        int size = (int) filter.getResources().getDimension(R.dimen.thumbnail_size);
        // Normal must equal the photo scaled to the thumbnail width, with height from the 360 by
        // 240 ratio (two thirds of the width), and no smoothing.
        assertTrue(Arrays.equals(pixels(Bitmap.createScaledBitmap(photo, size, size * 240 / 360, false)), pixels.get(0)));
        for (int i = 1; i < 24; i++) {
            // More than a quarter of the pixels must differ from Normal, so a filter that only
            // touches a small area fails.
            assertTrue(names.get(i) + " changes too few pixels", changed(pixels.get(0), pixels.get(i)) > pixels.get(0).length / 4);
            for (int j = 0; j < i; j++) {
                // Each filter is compared with every earlier one, so no two of the 24 thumbnails
                // may share the same pixels.
                assertFalse(names.get(i) + " looks like " + names.get(j), Arrays.equals(pixels.get(i), pixels.get(j)));
            }
        }
        int bw = names.indexOf("B&W");
        for (int p : pixels.get(bw)) {
            // Thumbnails need exact grey here, unlike the tolerance used for the saved JPEG in the
            // camera tests, since nothing re-encodes them.
            assertTrue(Integer.toHexString(p), Color.red(p) == Color.green(p) && Color.green(p) == Color.blue(p));
        }

        ImageView preview = filter.findViewById(R.id.preview);
        int[] plain = pixels(((BitmapDrawable) preview.getDrawable()).getBitmap());
        thumbnails.get(bw).performClick();
        int[] grey = pixels(((BitmapDrawable) preview.getDrawable()).getBitmap());
        assertTrue(changed(plain, grey) > plain.length / 4);
        // Tapping Normal after B&W must restore the first preview exactly, which only holds if
        // each tap filters an unfiltered copy.
        thumbnails.get(0).performClick();
        assertTrue(Arrays.equals(plain, pixels(((BitmapDrawable) preview.getDrawable()).getBitmap())));
    }

    /** Red across, green down, blue fixed. */
    private static Bitmap gradient(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // Integer division keeps each channel in 0..254: with width 120, x 60 gives
                // 60*255/120 = 127.
                bitmap.setPixel(x, y, Color.rgb(x * 255 / width, y * 255 / height, 128));
            }
        }
        return bitmap;
    }

    private static void save(Bitmap bitmap, File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 95 stands in for the camera's output; the tests that read these
            // files compare sizes and codes, not exact pixels.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
    }

    private static int[] pixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // A stride equal to the width packs rows back to back, so two bitmaps of the same size
        // compare index by index.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    private static int changed(int[] a, int[] b) {
        int count = 0;
        // Only the length of a is walked, so b must be at least as long; the callers always
        // compare bitmaps of the same size.
        for (int i = 0; i < a.length; i++) {
            if (a[i] != b[i]) {
                count++;
            }
        }
        return count;
    }
}
