/*
 * Handles image work for the app: it decodes, shrinks and rotates photos, writes them to
 * app-private storage or under the external storage root, and composites stamp images onto plates
 * for a passport view and for mailing. A single lazily created instance keeps the first Context it
 * was given and a cached screen density, and every method reads and writes relative to that
 * context. Private storage holds the working photo under one fixed name, which saveJpegBytesToFile
 * or savePhotoToFile write and readBitmapFromFile reads back; the private two-argument writer
 * recycles the bitmap it is given. Stamp files live in per-user folders built from the
 * PATH_TO_PASSPORT templates: savePassportStampToFile saves them and mergeLocalStampsCrop later
 * reads them back by name. The stamp methods return deferred Singles that do all their work,
 * including network loads through Picasso, only once subscribed.
 */
package com.talvevex.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.util.Pair;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.softensy.videotrim.utils.FileUtils;
import com.talvevex.entity.DeliveryData;
import com.squareup.picasso.Picasso;

import io.reactivex.Single;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import ua.at.tsvetkov.util.Log;

public class DrawableUtil {

    /**
     * Folder template appended to the external storage root; %s takes the user id, or
     * ASSET_FOLDER_PASSPORT for the mail templates, so user 42 gives /SWP/42/Passport.
     */
    public static final String PATH_TO_PASSPORT = "/SWP/%s/Passport";
    public static final String PATH_TO_PASSPORT_STAMPS = PATH_TO_PASSPORT + "/Stamps";
    public static final String PATH_TO_PASSPORT_STAMP_PLATE = PATH_TO_PASSPORT + "/Plate";
    /**
     * Canvas size in pixels for createStampTemplateForMail(String); the loaded image is scaled to
     * it only when neither side already matches.
     */
    public static int STAMP_HEIGHT = 756;
    public static int STAMP_WIDTH = 1316;
    private static final String ASSET_FOLDER_PASSPORT = "passport";
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built instance to other
     * threads.
     */
    private static volatile DrawableUtil instance;
    /**
     * Fixed name of the working photo in app-private storage, shared by the writers and the
     * no-argument reader.
     */
    private final String PHOTO_FILE_NAME = "bitmap.png";
    private Context context;
    /**
     * Density is cached on the first dp/px conversion; zero means it has not been read yet.
     */
    private int densityDpi;

    /**
     * Fails if an instance already exists, so only getInstance creates the one copy.
     */
    private DrawableUtil(Context context) {
        if (instance != null) {
            throw new AssertionError("Use getInstance() method to get the single instance of this class.");
        }
        this.context = context;
    }

    /**
     * Only the context from the first call is stored and used for the life of the instance;
     * contexts passed on later calls are ignored.
     */
    public static DrawableUtil getInstance(Context appContext) {
        if (instance == null) {
            synchronized (DrawableUtil.class) {
                if (instance == null)
                    instance = new DrawableUtil(appContext);
            }
        }
        return instance;
    }

    /**
     * Reads the named file from app-private storage (only its name is used, not its folder),
     * scales it so the longer side is 256 px and saves it as smallphoto.png. Returns that file
     * with an orientation code, or (null, 0) if the bitmap can't be read or saved.
     */
    public Pair<File, Integer> prepareSmallPhotoFile(File photoFile) {
        Bitmap bitmap = readBitmapFromFile(photoFile.getName());

        if (bitmap != null) {
            int smallWidth;
            int smallHeight;
            int orientation;

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            float aspectRatio = width / (float) height;

            // Landscape keeps the width at 256, so 1024x768 gives 256x192 and code 43.
            if (aspectRatio > 1) {
                smallWidth = 256;
                smallHeight = (int) (height * 256 / (float) width);
                orientation = 43;
            } else if (Float.compare(aspectRatio, 1) == 0) {
                smallWidth = (int) (width * 256 / (float) height);
                smallHeight = 256;
                orientation = 11;
            } else {
                smallWidth = (int) (width * 256 / (float) height);
                smallHeight = 256;
                orientation = 34;
            }

            Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, smallWidth, smallHeight, false);
            bitmap.recycle();
            try {
                saveBitmapToFile(newBitmap, "smallphoto.png");
                // Resolves the same private file name that the save above wrote to.
                return Pair.create(context.getFileStreamPath("smallphoto.png"), orientation);
            } catch (IOException e) {
                Log.e("Can't save image to file", e);
            }
        }
        return Pair.create(null, 0);
    }

    /**
     * Decodes JPEG bytes, turns the image by the given angle snapped to a quarter turn, and stores
     * it as the working photo; the decoded bitmap is recycled on both paths.
     */
    public void saveJpegBytesToFile(byte[] array, int orientation) throws IOException {
        Bitmap bitmap;
        bitmap = BitmapFactory.decodeByteArray(array, 0, array.length);

        // A sensor orientation of 100 snaps to 90, while 320 snaps to 0 and leaves the image
        // unrotated.
        int degrees = accurateRotation(orientation);
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
            bitmap.recycle();
            saveBitmapToFile(newBitmap, PHOTO_FILE_NAME);
        } else {
            saveBitmapToFile(bitmap, PHOTO_FILE_NAME);
        }
    }

    /**
     * Counterpart of savePhotoToFile and saveJpegBytesToFile; returns null if the file is missing
     * or unreadable.
     */
    public Bitmap readBitmapFromFile() {
        try (FileInputStream inputStream = context.openFileInput(PHOTO_FILE_NAME)) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            Log.e("Can't read bitmap from file", e);
            return null;
        }
    }

    /**
     * Same as above for any name in app-private storage, such as smallphoto.png.
     */
    public Bitmap readBitmapFromFile(String filename) {
        try (FileInputStream inputStream = context.openFileInput(filename)) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            Log.e("Can't read bitmap from file", e);
            return null;
        }
    }

    /**
     * The bitmap is recycled after writing, so the caller must not draw it again; returns a file
     * Uri to the fixed working-photo path.
     */
    public Uri savePhotoToFile(Bitmap bitmap) throws IOException {
        saveBitmapToFile(bitmap, PHOTO_FILE_NAME);
        return Uri.fromFile(context.getFileStreamPath(PHOTO_FILE_NAME));
    }

    /**
     * Writes under a random name from photo-0 to photo-9999, so two calls can pick the same name
     * and the later file replaces the earlier one; the bitmap is recycled as well.
     */
    public Uri saveBitmapToFile(Bitmap bitmap) throws IOException {
        String filename = "photo-" + new Random().nextInt(10000) + ".jpg";
        saveBitmapToFile(bitmap, filename);
        return Uri.fromFile(context.getFileStreamPath(filename));
    }

    /**
     * Null or empty URLs are skipped, leaving whatever the view already shows; otherwise Picasso
     * center-crops the image to fit the view's size.
     */
    public void setImage(String imgUrl, ImageView imageView) {
        if (imgUrl != null && !imgUrl.isEmpty()) {
            Picasso.with(context).load(imgUrl).centerCrop().fit().into(imageView);
        }
    }

    /**
     * Only views showing a BitmapDrawable are cleared; other drawables are left in place.
     */
    public void clearImage(ImageView imageView) {
        if (imageView.getDrawable() instanceof BitmapDrawable) {
            BitmapDrawable drawable = ((BitmapDrawable) imageView.getDrawable());
            if (drawable != null) {
                drawable.getBitmap();
            }
            imageView.setImageBitmap(null);
        }
    }

    /**
     * Makes two passes over the Uri: the first decodes bounds only, to learn the size, and the
     * second decodes with a sample size that keeps both sides at or above photoSize. EXIF rotation
     * is then applied and the result comes back as PNG bytes, or null on an I/O failure.
     */
    public byte[] prepareAvatar(Uri uri, int photoSize) {
        byte[] array = null;
        try {
            int scale = 1;
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, o);
            }
            int width_ = o.outWidth, heigth_ = o.outHeight;
            // Halves while both halves still reach photoSize: 4000x3000 with photoSize 500 goes to
            // 2000x1500, then 1000x750, and stops at scale 4 because 375 is under 500.
            while (width_ / 2 >= photoSize && heigth_ / 2 >= photoSize) {
                width_ /= 2;
                heigth_ /= 2;
                scale *= 2;
            }
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            Bitmap bitmap;
            // The bounds pass consumed its stream, so the Uri is opened again for the real decode.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, o2);
            }

            array = rotateImageIfRequired(uri, bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return array;
    }

    /**
     * Compresses the rotated bitmap losslessly to PNG in memory; an IOException from reading the
     * orientation is caught here and yields null.
     */
    private byte[] rotateImageIfRequired(Uri uri, Bitmap bitmap) {
        byte[] array = null;

        try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
            Bitmap rotatedBitmap = rotateBitmapIfRequired(bitmap, uri);
            rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            array = baos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return array;
    }

    /**
     * Reads the EXIF orientation tag of the file behind the Uri; only the three pure rotations
     * turn the image, and other tag values, flips included, return it unchanged.
     */
    private Bitmap rotateBitmapIfRequired(Bitmap bitmap, Uri uri) throws IOException {
        String filePath = getFilePath(uri);
        ExifInterface exifInterface = new ExifInterface(filePath);
        int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(bitmap, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(bitmap, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(bitmap, 270);
            case ExifInterface.ORIENTATION_UNDEFINED:
                // No EXIF orientation: fall back to the content provider's orientation column
                if (uri.getScheme().equals("content")) {
                    String[] projection = { MediaStore.Images.ImageColumns.ORIENTATION };
                    Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
                    if( cursor == null ) {
                        return bitmap;
                    }
                    // Only the first row is read, and the cursor is closed on both paths before
                    // returning.
                    if (cursor.moveToFirst()) {
                        // The MediaStore column holds degrees, such as 90 or 270, which go to
                        // rotateImage as they are.
                        int rotation = cursor.getInt(0);
                        cursor.close();
                        return rotateImage(bitmap, rotation);
                    }
                    cursor.close();
                }
                return bitmap;
            default:
                return bitmap;
        }
    }

    /**
     * Decodes at full size with default options, unlike prepareAvatar; a missing target throws
     * FileNotFoundException before the try, while a failed decode still closes the stream.
     */
    public Bitmap getBitmapFromUri(Uri uri) throws FileNotFoundException {
        Bitmap image;
        BitmapFactory.Options options = new BitmapFactory.Options();
        InputStream in = context.getContentResolver().openInputStream(uri);
        try {
            image = BitmapFactory.decodeStream(in, null, options);
        } finally {
            closeQuietly(in);
        }
        return image;
    }

    /**
     * A close failure is logged and swallowed, so it can't replace the decode result.
     */
    private void closeQuietly(InputStream in) {
        if (in == null) {
            return;
        }
        try {
            in.close();
        } catch (IOException e) {
            Log.e("Can't close stream", e);
        }
    }

    /**
     * Content Uris are resolved through FileUtils.getPath, file Uris give their path directly, and
     * any other scheme yields an empty string.
     */
    private String getFilePath(Uri uri) {
        String path;
        String scheme = uri.getScheme();

        if ("content".equals(scheme)) {
            path = FileUtils.getPath(context, uri);
        } else if ("file".equals(scheme)) {
            path = uri.getPath();
        } else {
            Log.d(getClass().getSimpleName(), "getFilePath() --- File not found");
            path = "";
        }

        return path;
    }

    /**
     * Returns a new bitmap turned clockwise by the given degrees, with width and height swapped
     * for 90 and 270; filtering smooths the resampled pixels, and the source is not recycled.
     */
    private Bitmap rotateImage(Bitmap source, int degrees) {
        Matrix matrix = new Matrix();

        matrix.postRotate(degrees);

        Bitmap rotatedBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        return rotatedBitmap;
    }

    /**
     * Android's baseline density is 160 dpi, so 10 dp on a 480 dpi screen gives 10 * 3 = 30 px.
     */
    public float convertDpToPixel(float dp) {
        Resources resources = context.getResources();
        if (densityDpi <= 0) {
            DisplayMetrics metrics = resources.getDisplayMetrics();
            densityDpi = metrics.densityDpi;
        }
        return dp * (densityDpi / 160f);
    }

    /**
     * Static because it reads the display through the given Activity's window rather than the
     * stored context.
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Inverse of convertDpToPixel: 30 px at 480 dpi gives 30 / 3 = 10 dp.
     */
    public float convertPixelsToDp(float px) {
        Resources resources = context.getResources();
        if (densityDpi <= 0) {
            DisplayMetrics metrics = resources.getDisplayMetrics();
            densityDpi = metrics.densityDpi;
        }
        return px / (densityDpi / 160f);
    }

    /**
     * Nothing is written until subscription; the bitmap is saved as PNG in the user's Stamps
     * folder under a name built from the current time in milliseconds, and the created File is
     * emitted.
     */
    public Single<File> savePassportStampToFile(Bitmap bitmap, String userId) {
        return Single.create(e -> {
            String filename = "Stamp" + Calendar.getInstance().getTimeInMillis() + ".png";
            try {
                e.onSuccess(saveBitmapToFile(
                        String.format(PATH_TO_PASSPORT_STAMPS, userId),
                        filename, bitmap));
            } catch (IOException ex) {
                Log.e("Can't save stamp to file", ex);
                e.onError(ex);
            }
        });
    }

    /**
     * Draws the stamps named in the list, read from the user's Stamps folder, onto the
     * bg_stamps_r.png asset plate, then saves the plate as one image in the user's Plate folder.
     * Any stamp that can't be decoded ends the Single with an error before anything is saved.
     */
    public Single<File> mergeLocalStampsCrop(List<String> stamps, String userId) {
        return Single.create(e -> {
            Bitmap bitmapMaster = getBitmapFromAssets("drawable", "bg_stamps_r.png");
            if (bitmapMaster == null) {
                Log.e("Can't get Stamp plate");
                e.onError(new Exception("Can't get Stamp plate"));
                return;
            }
            // Bitmaps decoded from assets are immutable, so a mutable ARGB_8888 copy is needed for
            // the Canvas.
            Bitmap mutableMaster = bitmapMaster.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(mutableMaster);
            Paint paint = new Paint();
            for (int count = stamps.size(), i = 0; i < count; i++) {
                Bitmap bitmapTemp = getBitmapFromFile(
                        String.format(PATH_TO_PASSPORT_STAMPS, userId),
                        stamps.get(i));
                if (bitmapTemp != null) {
                    Bitmap mutableTemp = bitmapTemp.copy(Bitmap.Config.ARGB_8888, true);
                    int nWidth = mutableTemp.getWidth();
                    int nHeight = mutableTemp.getHeight();
                    // Scaled to 370x370 only when both sides differ from 370; the crop below takes
                    // rows 25 to 344, so an image with one side already at 370 must be at least
                    // 370 wide and 345 high.
                    if (nWidth != 370 && nHeight != 370) {
                        mutableTemp = Bitmap.createScaledBitmap(mutableTemp, 370, 370, false);
                    }
                    Bitmap croppedBitmap = Bitmap.createBitmap(mutableTemp, 0, 25, 370, 320);
                    float w = 440f;
                    float h = 380f;
                    // Stamps fill a grid of four columns in 440x380 cells with a 30 px margin;
                    // stamp 5, for example, lands at left 30 + 440 * 1 = 470 and top 30 + 380 * 1
                    // = 410.
                    float left = 30f + w * (i % 4) ;
                    float top = 30f + h * (i / 4);
                    canvas.drawBitmap(croppedBitmap, left, top, paint);
                } else {
                    Log.e("Stamp " + stamps.get(i) + " is invalid");
                    e.onError(new IllegalArgumentException("Stamp %d is invalid"));
                    return;
                }
            }
            // The external writer encodes PNG whatever the extension.
            String filename = "stamp-list-" + new Random().nextInt(10000) + ".jpg";
            try {
                e.onSuccess(saveBitmapToFile(
                        String.format(PATH_TO_PASSPORT_STAMP_PLATE, userId),
                        filename, mutableMaster));
            } catch (IOException ex) {
                Log.e("Can't save stamp list to file", ex);
                e.onError(ex);
            } finally {
                // The plate copy is recycled after the save attempt, whether it succeeded or not.
                mutableMaster.recycle();
            }
        });
    }

    /**
     * Builds a mailing sheet: Picasso fetches each stamp by URL, the stamps are laid out as in
     * mergeLocalStampsCrop on the stamp_template.png asset, and the delivery address is written
     * sideways. The sheet is saved in the Plate folder under the shared passport name rather than
     * a user id.
     */
    public Single<File> createStampTemplateForMail(List<String> stamps, DeliveryData deliveryData) {
        return Single.create(e -> {
            Bitmap bitmapMaster = getBitmapFromAssets("drawable", "stamp_template.png");
            if (bitmapMaster == null) {
                Log.e("Can't get Stamp plate");
                e.onError(new Exception("Can't get Stamp plate"));
                return;
            }
            Bitmap mutableMaster = bitmapMaster.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(mutableMaster);
            Paint paint = new Paint();
            for (int count = stamps.size(), i = 0; i < count; i++) {
                // Picasso's get() loads synchronously and refuses to run on the main thread, so
                // this Single must be subscribed on a background scheduler; an exception thrown
                // inside Single.create reaches subscribers as an error.
                Bitmap bitmapTemp = Picasso.with(context).load(stamps.get(i)).get();
                if (bitmapTemp != null) {
                    Bitmap mutableTemp = bitmapTemp.copy(Bitmap.Config.ARGB_8888, true);
                    int nWidth = mutableTemp.getWidth();
                    int nHeight = mutableTemp.getHeight();
                    if (nWidth != 370 && nHeight != 370) {
                        mutableTemp = Bitmap.createScaledBitmap(mutableTemp, 370, 370, false);
                    }
                    Bitmap croppedBitmap = Bitmap.createBitmap(mutableTemp, 0, 25, 370, 320);
                    float w = 440f;
                    float h = 380f;
                    float left = 30f + w * (i % 4) ;
                    float top = 30f + h * (i / 4);
                    canvas.drawBitmap(croppedBitmap, left, top, paint);
                } else {
                    Log.e("Stamp " + stamps.get(i) + " is invalid");
                    e.onError(new IllegalArgumentException("Stamp %d is invalid"));
                    return;
                }
            }

            TextPaint textPaint = new TextPaint();
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(30f);
            // The canvas is turned a quarter turn counter-clockwise about its center, so the four
            // address lines, spaced 50 px apart from y 1340, appear rotated on the saved image.
            canvas.rotate(-90f, canvas.getWidth() / 2, canvas.getHeight() / 2);
            canvas.drawText(deliveryData.getFullName(), 600, 1340, textPaint);
            canvas.drawText(deliveryData.getStreet(), 600, 1390, textPaint);
            canvas.drawText(deliveryData.getCityAndPost(), 600, 1440, textPaint);
            canvas.drawText(deliveryData.getCountry(), 600, 1490, textPaint);
            // Nothing is drawn after this rotation, so it has no effect on the saved sheet.
            canvas.rotate(90, 0, 0);

            String filename = "stamp-list-" + new Random().nextInt(10000) + ".jpg";
            try {
                e.onSuccess(saveBitmapToFile(
                        String.format(PATH_TO_PASSPORT_STAMP_PLATE, ASSET_FOLDER_PASSPORT),
                        filename, mutableMaster));
            } catch (IOException ex) {
                Log.e("Can't save stamp list to file", ex);
                e.onError(ex);
            } finally {
                mutableMaster.recycle();
            }
        });
    }

    /**
     * Places a single image fetched from the URL on a blank STAMP_WIDTH x STAMP_HEIGHT canvas and
     * saves it to the same folder as the sheet above; a null load ends the Single with an error.
     */
    public Single<File> createStampTemplateForMail(String url) {
        return Single.create(e -> {
            Bitmap bitmapMaster = Bitmap.createBitmap(STAMP_WIDTH, STAMP_HEIGHT, Bitmap.Config.ARGB_8888);
            Bitmap mutableMaster = bitmapMaster.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(mutableMaster);
            Paint paint = new Paint();
            Bitmap bitmapTemp = Picasso.with(context).load(url).get();
            if (bitmapTemp != null) {
                Bitmap mutableTemp = bitmapTemp.copy(Bitmap.Config.ARGB_8888, true);
                int nWidth = mutableTemp.getWidth();
                int nHeight = mutableTemp.getHeight();
                // As with the stamps, scaling happens only when both sides differ; an image that
                // matches one side is drawn at its own size from the top-left corner.
                if (nWidth != STAMP_WIDTH && nHeight != STAMP_HEIGHT) {
                    mutableTemp = Bitmap.createScaledBitmap(mutableTemp, STAMP_WIDTH, STAMP_HEIGHT, false);
                }

                canvas.drawBitmap(mutableTemp, 0, 0, paint);
            } else {
                Log.e("Stamp " + url + " is invalid");
                e.onError(new IllegalArgumentException("Stamp %d is invalid"));
                return;
            }

            String filename = "stamp-list-" + new Random().nextInt(10000) + ".jpg";
            try {
                e.onSuccess(saveBitmapToFile(
                        String.format(PATH_TO_PASSPORT_STAMP_PLATE, ASSET_FOLDER_PASSPORT),
                        filename, mutableMaster));
            } catch (IOException ex) {
                Log.e("Can't save stamp list to file", ex);
                e.onError(ex);
            } finally {
                mutableMaster.recycle();
            }
        });
    }

    /**
     * Decodes a file from a folder under external storage, creating the folder first as a side
     * effect; returns null if the file is absent or not an image.
     */
    public Bitmap getBitmapFromFile(String folderName, String fileName) {
        File file = getExternalFile(folderName, fileName);
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        return BitmapFactory.decodeFile(file.getAbsolutePath(), bmOptions);
    }

    private File getExternalFile(String folderName, String filename) {
        return new File(getExternalFolder(folderName), filename);
    }

    /**
     * The folder name is appended directly to the root path, so it must begin with a separator, as
     * the PATH_TO_PASSPORT templates do; mkdirs creates any missing levels on each call.
     */
    private File getExternalFolder(String folderName) {
        File file;
        String rootPath = Environment.getExternalStorageDirectory().toString();
        file = new File(rootPath + folderName);
        file.mkdirs();
        return file;
    }

    /**
     * Deletes only the folder's direct entries; a non-empty subfolder stays, because File.delete
     * removes only files and empty directories.
     */
    private void clearExternalFolder(String folderName) {
        File file = getExternalFolder(folderName);
        if (file.isDirectory()) {
            for (String child : file.list()) {
                new File(file, child).delete();
            }
        } else {
            throw new IllegalStateException("Not a folder: " + file);
        }
    }

    /**
     * Replaces any existing file of that name and writes PNG at quality 100; unlike the private
     * writer below, it leaves the bitmap for the caller to recycle.
     */
    private File saveBitmapToFile(String path, String fileName, Bitmap bitmap)
            throws IOException {
        File file = getExternalFile(path, fileName);
        if (file.exists()) {
            file.delete();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * If the asset can't be opened, the drawable wraps a null bitmap.
     */
    public BitmapDrawable readImageFromAssets(String folder, String fileName) {
        return new BitmapDrawable(context.getResources(), getBitmapFromAssets(folder, fileName));
    }

    /**
     * Asset paths are folder/name relative to the assets root; errors are logged and return null,
     * which the stamp methods turn into an error.
     */
    private Bitmap getBitmapFromAssets(String folderName, String fileName) {
        AssetManager assets = context.getAssets();
        try (InputStream istr = new BufferedInputStream(
                assets.open(folderName + File.separator + fileName))) {
            return BitmapFactory.decodeStream(istr);
        } catch (IOException e) {
            Log.e("Can't get bitmap from assets: " + folderName + "/" + fileName, e);
        }
        return null;
    }

    /**
     * Writes JPEG at quality 100 into app-private storage, replacing any file of that name, and
     * recycles the bitmap afterwards even when writing fails.
     */
    private void saveBitmapToFile(Bitmap bitmap, String filename)
            throws IOException {
        try (FileOutputStream out = context.openFileOutput(filename, Context.MODE_PRIVATE)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } finally {
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

    /**
     * Copies to the end of the stream in 1024-byte chunks; neither stream is flushed or closed,
     * which stays with the caller.
     */
    private void copyFile(InputStream in, OutputStream out)
            throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Snaps an angle to the nearest quarter turn: 45 to 134 gives 90, 135 to 224 gives 180, 225 to
     * 314 gives 270, and anything else, negatives and 315 to 359 included, gives 0.
     */
    private int accurateRotation(int degrees) {
        int answer = 0;
        if (degrees >= 45 && degrees < 135) answer = 90;
        if (degrees >= 135 && degrees < 225) answer = 180;
        if (degrees >= 225 && degrees < 315) answer = 270;
        return answer;
    }
}
