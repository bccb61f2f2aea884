/*
 * Builds preview thumbnails, one per look: for each of twenty-four looks, a fresh copy of the
 * source bitmap is scaled to the requested size, passed through a photofilters Filter, and stored
 * with a display name in a ThumbnailItem. Five looks come from the library's SampleFilters
 * presets. Two are built from saturation and colour-overlay subfilters, and the remaining sixteen
 * are tone curves defined by knot arrays. Most knots are written as fractions of full scale and go
 * through convertPoint, which turns them into 0–255 coordinates. Everything runs synchronously in
 * one static call with no shared state, and the returned list keeps insertion order with the
 * unfiltered image first.
 */
package com.talvevex.ui.main.camera.filter;

import android.graphics.Bitmap;

import com.zomato.photofilters.SampleFilters;
import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubfilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Final, package-private and holding only static members, so code in this package uses it purely
 * as a helper through provideThumbnails; there is nothing to subclass or configure.
 */
final class ThumbnailsManager {
    /**
     * Empty and private so the class can never be instantiated; the thumbnail builder and the
     * point helper are both static and need no instance state.
     */
    private ThumbnailsManager() {

    }

    /**
     * Builds one scaled, filtered thumbnail per available filter.
     */
    public static List<ThumbnailItem> provideThumbnails(Bitmap srcImage, int scaledWidth, int scaledHeight) {
        // The capacity of 24 equals the number of items appended below, so the backing array is
        // sized once. Scaling goes through Bitmap.createScaledBitmap, which rejects a width or
        // height of zero or less with an IllegalArgumentException, so both sizes must be positive
        // and srcImage must be non-null before the first block runs.
        List<ThumbnailItem> filterList = new ArrayList<>(24);

        // All twenty-four holders are created up front and filled in later, one block per look.
        // Each block follows the same order: set the filter, scale a fresh copy of srcImage,
        // process that copy, assign the name, append. The order of the appends is the order
        // callers receive.
        ThumbnailItem item1 = new ThumbnailItem();
        ThumbnailItem item2 = new ThumbnailItem();
        ThumbnailItem item3 = new ThumbnailItem();
        ThumbnailItem item4 = new ThumbnailItem();
        ThumbnailItem item5 = new ThumbnailItem();
        ThumbnailItem item6 = new ThumbnailItem();
        ThumbnailItem item7 = new ThumbnailItem();
        ThumbnailItem item8 = new ThumbnailItem();
        ThumbnailItem item9 = new ThumbnailItem();
        ThumbnailItem item10 = new ThumbnailItem();
        ThumbnailItem item11 = new ThumbnailItem();
        ThumbnailItem item12 = new ThumbnailItem();
        ThumbnailItem item13 = new ThumbnailItem();
        ThumbnailItem item14 = new ThumbnailItem();

        // Items 15 to 24 get tone curves that pass a combined RGB knot array together with the
        // three per-channel arrays, unlike items 7 to 12, which pass null for the combined array.
        ThumbnailItem item15 = new ThumbnailItem();
        ThumbnailItem item16 = new ThumbnailItem();
        ThumbnailItem item17 = new ThumbnailItem();
        ThumbnailItem item18 = new ThumbnailItem();
        ThumbnailItem item19 = new ThumbnailItem();
        ThumbnailItem item20 = new ThumbnailItem();
        ThumbnailItem item21 = new ThumbnailItem();
        ThumbnailItem item22 = new ThumbnailItem();
        ThumbnailItem item23 = new ThumbnailItem();
        ThumbnailItem item24 = new ThumbnailItem();


        // normal
        item1.image = Bitmap.createScaledBitmap(srcImage, scaledWidth, scaledHeight, false);
        // item1 receives only the scaled copy and a name. Its filter field is never assigned in
        // this method, which is what separates the unfiltered entry from every other item.
        item1.name = "Normal";
        // Appended first, so the untouched image is always at index 0 of the returned list.
        filterList.add(item1);


        // star lit
        item2.filter = SampleFilters.getStarLitFilter();
        // The false flag asks createScaledBitmap for scaling without bilinear filtering. Each
        // block scales from srcImage itself, so every look starts from the original pixels rather
        // than from the previous look's output.
        item2.image = Bitmap.createScaledBitmap(srcImage, scaledWidth, scaledHeight, false);
        // The field is overwritten with whatever bitmap processFilter returns, so the stored image
        // is the filter's result and not necessarily the scaled object created on the line above.
        item2.image = item2.filter.processFilter(item2.image);
        // Names are stored exactly as written here and are the only label attached to each
        // thumbnail; the library preset itself carries no name into the item.
        item2.name = "Star lit";
        // Appended second, directly after the unfiltered entry; the five library presets occupy
        // indices 1 to 5.
        filterList.add(item2);


        // blue mess
        item3.filter = SampleFilters.getBlueMessFilter();
        // Same scale-then-process pattern as the previous block; only the preset taken from
        // SampleFilters and the name differ.
        item3.image = Bitmap.createScaledBitmap(srcImage, scaledWidth, scaledHeight, false);
        item3.image = item3.filter.processFilter(item3.image);
        // Like the other preset-based items, this one holds the Filter object from SampleFilters,
        // so the same settings can be reused later from the item's filter field.
        item3.name = "Blue mess";
        filterList.add(item3);


        // awe vibe
        item4.filter = SampleFilters.getAweStruckVibeFilter();
        // Scaled from srcImage again instead of reusing an earlier copy, so this preset never sees
        // pixels already changed by another preset.
        item4.image = Bitmap.createScaledBitmap(srcImage, scaledWidth, scaledHeight, false);
        item4.image = item4.filter.processFilter(item4.image);
        item4.name = "Awe vibe";
        filterList.add(item4);


        // lime stutter
        item5.filter = SampleFilters.getLimeStutterFilter();
        // Same steps as the other SampleFilters blocks, giving the fifth entry in the list.
        item5.image = Bitmap.createScaledBitmap(srcImage, scaledWidth, scaledHeight, false);
        item5.image = item5.filter.processFilter(item5.image);
        item5.name = "Lime stutter";
        filterList.add(item5);


        // night whisper
        item6.filter = SampleFilters.getNightWhisperFilter();
        // The last of the library presets. From the next block onward, every filter is assembled
        // locally from subfilters instead of being taken ready-made.
        item6.image = Bitmap.createScaledBitmap(srcImage, scaledWidth, scaledHeight, false);
        item6.image = item6.filter.processFilter(item6.image);
        // Index 5 in the result. Everything appended after this point is built from a fresh Filter
        // plus explicit subfilters.
        item6.name = "Night whisper";
        filterList.add(item6);


        // vignette
        item7.filter = new Filter();
        // Red-channel knots, mostly given as fractions and scaled by convertPoint:
        // convertPoint(0.05f, 0.121568635f) becomes (12.75, 31.0), so input level 12.75 maps to
        // output 31. The array opens at (0,0), closes at (255,255), and its x values rise from
        // knot to knot.
        Point[] redKnots7 =
                {
                        new Point(0, 0),
                        convertPoint(0.05f, 0.121568635f),
                        convertPoint(0.121568635f, 0.25882354f),
                        convertPoint(0.2509804f, 0.43529415f),
                        convertPoint(0.36078432f, 0.56078434f),
                        convertPoint(0.54901963f, 0.7686275f),
                        convertPoint(0.64705884f, 0.80392164f),
                        convertPoint(0.75294125f, 0.86666673f),
                        convertPoint(0.87843144f, 0.92549026f),
                        convertPoint(0.94117653f, 0.96470594f),
                        convertPoint(0.98f, 0.9921569f),
                        new Point(255, 255)};
        // Green knots share the red array's x positions, but each output sits lower. For example,
        // the second knot gives (12.75, 1.0) instead of red's (12.75, 31.0).
        Point[] greenKnots7 =
                {
                        new Point(0, 0),
                        convertPoint(0.05f, 0.003921569f),
                        convertPoint(0.121568635f, 0.15686275f),
                        convertPoint(0.2509804f, 0.32941177f),
                        convertPoint(0.36078432f, 0.4784314f),
                        convertPoint(0.54901963f, 0.69803923f),
                        convertPoint(0.64705884f, 0.7607844f),
                        convertPoint(0.75294125f, 0.81568635f),
                        convertPoint(0.87843144f, 0.8862746f),
                        convertPoint(0.94117653f, 0.9294118f),
                        convertPoint(0.98f, 0.9568628f),
                        new Point(255, 255)};
        // Blue knots also reuse the same x positions. The knot before the endpoint gives (249.9,
        // 210.0), so at that x the blue output is well below the red and green outputs.
        Point[] blueKnots7 =
                {
                        new Point(0, 0),
                        convertPoint(0.05f, 0.0627451f),
                        convertPoint(0.121568635f, 0.1764706f),
                        convertPoint(0.2509804f, 0.30980393f),
                        convertPoint(0.36078432f, 0.4039216f),
                        convertPoint(0.54901963f, 0.5764706f),
                        convertPoint(0.64705884f, 0.654902f),
                        convertPoint(0.75294125f, 0.7411765f),
                        convertPoint(0.87843144f, 0.7803922f),
                        convertPoint(0.94117653f, 0.81568635f),
                        convertPoint(0.98f, 0.8235295f),
                        new Point(255, 255)};
        // The first constructor argument is null, so this curve supplies only the three
        // per-channel knot sets. The tone-curve subfilter is the only one added to this Filter, so
        // the look labelled Vignette is purely a colour curve.
        item7.filter.addSubFilter(new ToneCurveSubfilter(null, redKnots7, greenKnots7, blueKnots7));
        // The scaled copy is created only after the subfilter is attached, but the two steps do
        // not depend on each other. What matters is that processFilter runs after addSubFilter, or
        // the curve would not be applied.
        item7.image = Bitmap.createScaledBitmap(srcImage, scaledWidth, scaledHeight, false);
        item7.image = item7.filter.processFilter(item7.image);
        // The label comes from this string alone; nothing in the filter itself refers to it.
        item7.name = "Vignette";
        filterList.add(item7);


        // 1977
        item8.filter = new Filter();
        // First interior knot: convertPoint(0.05f, 0.29411766f) gives (12.75, 75.0), so near-black
        // red input is raised to 75. Like every knot array in this method, it starts at (0,0) and
        // ends at (255,255).
        Point[] redKnots8 =
                {
                        new Point(0, 0),
                        convertPoint(0.05f, 0.29411766f),
                        convertPoint(0.08627451f, 0.31764707f),
                        convertPoint(0.16862746f, 0.32156864f),
                        convertPoint(0.24705884f, 0.4431373f),
                        convertPoint(0.29411766f, 0.5019608f),
                        convertPoint(0.37647063f, 0.5921569f),
                        convertPoint(0.4666667f, 0.65882355f),
                        convertPoint(0.5764706f, 0.78823537f),
                        convertPoint(0.6431373f, 0.86274517f),
                        convertPoint(0.7490196f, 0.8705883f),
                        convertPoint(0.8196079f, 0.8588236f),
                        convertPoint(0.9215687f, 0.882353f),
                        convertPoint(0.98f, 0.9058824f),
                        new Point(255, 255)};
        // Green has sixteen knots, more than red or blue. Its second and third outputs are 54 and
        // 59 at inputs 12.75 and 16, after which the outputs keep within a narrow band until about
        // input 43.
        Point[] greenKnots8 =
                {
                        new Point(0, 0),
                        convertPoint(0.05f, 0.21176472f),
                        convertPoint(0.0627451f, 0.23137257f),
                        convertPoint(0.11764707f, 0.22352943f),
                        convertPoint(0.16862746f, 0.227451f),
                        convertPoint(0.29803923f, 0.34117648f),
                        convertPoint(0.34901962f, 0.40784317f),
                        convertPoint(0.43529415f, 0.48627454f),
                        convertPoint(0.50980395f, 0.5647059f),
                        convertPoint(0.60784316f, 0.6627451f),
                        convertPoint(0.6901961f, 0.74509805f),
                        convertPoint(0.7372549f, 0.79215693f),
                        convertPoint(0.8470589f, 0.8705883f),
                        convertPoint(0.9294118f, 0.94117653f),
                        convertPoint(0.98f, 0.9568628f),
                        new Point(255, 255)};
        // Blue outputs are not strictly rising here: 65 at x 12.75, then 61 at x 23, then 65 again
        // at x 40, before climbing. Near the top, the outputs drop from 214 to 209 between x 195
        // and 249.9.
        Point[] blueKnots8 =
                {
                        new Point(0, 0),
                        convertPoint(0.05f, 0.25490198f),
                        convertPoint(0.09019608f, 0.2392157f),
                        convertPoint(0.15686275f, 0.25490198f),
                        convertPoint(0.2627451f, 0.32941177f),
                        convertPoint(0.3529412f, 0.46274513f),
                        convertPoint(0.42352945f, 0.5254902f),
                        convertPoint(0.5254902f, 0.654902f),
                        convertPoint(0.6f, 0.7372549f),
                        convertPoint(0.6862745f, 0.8196079f),
                        convertPoint(0.76470596f, 0.83921576f),
                        convertPoint(0.82745105f, 0.8235295f),
                        convertPoint(0.9176471f, 0.8352942f),
                        convertPoint(0.98f, 0.8196079f),
                        new Point(255, 255)};
        // Per-channel curves only, null for the combined RGB argument, as in the previous
        // tone-curve look.
        item8.filter.addSubFilter(new ToneCurveSubfilter(null, redKnots8, greenKnots8, blueKnots8));
        item8.image = Bitmap.createScaledBitmap(srcImage, scaledWidth, scaledHeight, false);
        item8.image = item8.filter.processFilter(item8.image);
        // A purely numeric name is still stored as a String like the others.
        item8.name = "1977";
        filterList.add(item8);


        // amaro
        item9.filter = new Filter();
        // This array mixes a raw knot with converted ones. new Point(6.0f, 26.0f) is already in
        // 0–255 units, and the next knot, convertPoint(0.058823533f, ...), gives x 15, so x still
        // rises 0, 6, 15 before continuing.
        Point[] redKnots9 =
                {
                        new Point(0, 0),
                        new Point(6.0f, 26.0f),
                        convertPoint(0.058823533f, 0.16862746f),
                        convertPoint(0.1254902f, 0.2509804f),
                        convertPoint(0.25490198f, 0.44705886f),
                        convertPoint(0.3254902f, 0.5803922f),
                        convertPoint(0.427451f, 0.69411767f),
                        convertPoint(0.49803925f, 0.7568628f),
                        convertPoint(0.5764706f, 0.79215693f),
                        convertPoint(0.6666667f, 0.81568635f),
                        convertPoint(0.76470596f, 0.854902f),
                        convertPoint(0.8431373f, 0.8980393f),
                        convertPoint(0.9176471f, 0.9450981f),
                        convertPoint(0.98f, 0.9843138f),
                        new Point(255, 255)};
        // Green skips the 0.05 knot used in most other arrays. Its first interior point is
        // convertPoint(0.10196079f, 0.1254902f), which gives (26, 32).
        Point[] greenKnots9 =
                {
                        new Point(0, 0),
                        convertPoint(0.10196079f, 0.1254902f),
                        convertPoint(0.19215688f, 0.28235295f),
                        convertPoint(0.28235295f, 0.48235297f),
                        convertPoint(0.34901962f, 0.5764706f),
                        convertPoint(0.45098042f, 0.7372549f),
                        convertPoint(0.5764706f, 0.80392164f),
                        convertPoint(0.627451f, 0.8235295f),
                        convertPoint(0.69411767f, 0.8705883f),
                        convertPoint(0.7411765f, 0.87843144f),
                        convertPoint(0.8431373f, 0.9215687f),
                        convertPoint(0.9176471f, 0.96470594f),
                        new Point(255, 255)};
        // Blue output rises quickly in the lower range: x 30 maps to 72 and x 57 maps to 124, then
        // the curve flattens through the middle.
        Point[] blueKnots9 =
                {
                        new Point(0, 0),
                        convertPoint(0.05f, 0.1137255f),
                        convertPoint(0.11764707f, 0.28235295f),
                        convertPoint(0.22352943f, 0.48627454f),
                        convertPoint(0.2901961f, 0.5764706f),
                        convertPoint(0.34117648f, 0.63529414f),
                        convertPoint(0.42352945f, 0.6862745f),
                        convertPoint(0.50980395f, 0.72156864f),
                        convertPoint(0.59607846f, 0.7411765f),
                        convertPoint(0.6745098f, 0.76470596f),
                        convertPoint(0.73333335f, 0.7960785f),
                        convertPoint(0.8431373f, 0.8470589f),
                        convertPoint(0.93725497f, 0.9294118f),
                        convertPoint(0.98f, 0.9686275f),
                        new Point(255, 255)};
        // As with the other first-group looks, null goes in the combined-curve slot, and only the
        // red, green and blue arrays shape this filter.
        item9.filter.addSubFilter(new ToneCurveSubfilter(null, redKnots9, greenKnots9, blueKnots9));
        item9.image = Bitmap.createScaledBitmap(srcImage, scaledWidth, scaledHeight, false);
        // processFilter runs on the scaled copy only, so the cost depends on scaledWidth by
        // scaledHeight rather than on the size of srcImage.
        item9.image = item9.filter.processFilter(item9.image);
        item9.name = "Amaro";
        filterList.add(item9);


        // hudson
        item10.filter = new Filter();
        // The red curve stays above the diagonal throughout. Its last interior knot,
        // convertPoint(0.9294118f, 0.9568628f), is (237, 244), and the curve then closes at
        // (255,255).
        Point[] redKnots10 =
                {
                        new Point(0, 0),
                        convertPoint(0.05f, 0.14117648f),
                        convertPoint(0.09019608f, 0.20000002f),
                        convertPoint(0.17254902f, 0.26666668f),
                        convertPoint(0.2509804f, 0.3529412f),
                        convertPoint(0.3372549f, 0.454902f),
                        convertPoint(0.4156863f, 0.56078434f),
                        convertPoint(0.4901961f, 0.6509804f),
                        convertPoint(0.58431375f, 0.73333335f),
                        convertPoint(0.67058825f, 0.79215693f),
                        convertPoint(0.75294125f, 0.8431373f),
                        convertPoint(0.8196079f, 0.8745099f),
                        convertPoint(0.9294118f, 0.9568628f),
                        new Point(255, 255)};
        // Green has no 0.05 knot; its first interior point is (24, 29), and its last interior
        // point is (232, 239).
        Point[] greenKnots10 =
                {
                        new Point(0, 0),
                        convertPoint(0.09411766f, 0.1137255f),
                        convertPoint(0.1764706f, 0.23137257f),
                        convertPoint(0.26666668f, 0.3529412f),
                        convertPoint(0.34117648f, 0.45882356f),
                        convertPoint(0.4039216f, 0.5411765f),
                        convertPoint(0.44705886f, 0.6f),
                        convertPoint(0.5529412f, 0.7176471f),
                        convertPoint(0.64705884f, 0.7843138f),
                        convertPoint(0.75294125f, 0.8431373f),
                        convertPoint(0.8078432f, 0.882353f),
                        convertPoint(0.909804f, 0.93725497f),
                        new Point(255, 255)};
        // The last two interior knots share output 247: convertPoint(0.9294118f, 0.9686275f) is
        // (237, 247) and convertPoint(0.98f, 0.9686275f) is (249.9, 247).
        Point[] blueKnots10 =
                {
                        new Point(0, 0),
                        convertPoint(0.098039225f, 0.16862746f),
                        convertPoint(0.14117648f, 0.23137257f),
                        convertPoint(0.23529413f, 0.39607847f),
                        convertPoint(0.3529412f, 0.58431375f),
                        convertPoint(0.4156863f, 0.65882355f),
                        convertPoint(0.49411768f, 0.76470596f),
                        convertPoint(0.5686275f, 0.81568635f),
                        convertPoint(0.67058825f, 0.8588236f),
                        convertPoint(0.7490196f, 0.8862746f),
                        convertPoint(0.82745105f, 0.9294118f),
                        convertPoint(0.9294118f, 0.9686275f),
                        convertPoint(0.98f, 0.9686275f),
                        new Point(255, 255)};
        // Only per-channel arrays are supplied, with null in the first constructor argument.
        item10.filter.addSubFilter(new ToneCurveSubfilter(null, redKnots10, greenKnots10, blueKnots10));
        item10.image = Bitmap.createScaledBitmap(srcImage, scaledWidth, scaledHeight, false);
        item10.image = item10.filter.processFilter(item10.image);
        // Every tone-curve block repeats the same four closing steps; only the knot arrays and
        // this string change from look to look.
        item10.name = "Hudson";
        filterList.add(item10);


        // mayfair
        item11.filter = new Filter();
        // Red knots begin at (12.75, 30) and stay above the diagonal until the last interior
        // point, (249.9, 243).
        Point[] redKnots11 =
                {
                        new Point(0, 0),
                        convertPoint(0.05f, 0.11764707f),
                        convertPoint(0.098039225f, 0.19215688f),
                        convertPoint(0.18039216f, 0.25490198f),
                        convertPoint(0.25882354f, 0.34509805f),
                        convertPoint(0.33333334f, 0.43529415f),
                        convertPoint(0.40784317f, 0.5529412f),
                        convertPoint(0.49411768f, 0.67058825f),
                        convertPoint(0.5764706f, 0.7725491f),
                        convertPoint(0.6627451f, 0.8352942f),
                        convertPoint(0.76470596f, 0.87843144f),
                        convertPoint(0.83921576f, 0.909804f),
                        convertPoint(0.91372555f, 0.9215687f),
                        convertPoint(0.98f, 0.95294124f),
                        new Point(255, 255)};
        // Green has a wide gap between x 96 and x 144. Those knots map to 123 and 197, so inputs
        // in that range are pushed well upward.
        Point[] greenKnots11 =
                {
                        new Point(0, 0),
                        convertPoint(0.05f, 0.058823533f),
                        convertPoint(0.09019608f, 0.14901961f),
                        convertPoint(0.16078432f, 0.22352943f),
                        convertPoint(0.2784314f, 0.3372549f),
                        convertPoint(0.32156864f, 0.3803922f),
                        convertPoint(0.37647063f, 0.48235297f),
                        convertPoint(0.5647059f, 0.7725491f),
                        convertPoint(0.60784316f, 0.8000001f),
                        convertPoint(0.6509804f, 0.81568635f),
                        convertPoint(0.7411765f, 0.8470589f),
                        convertPoint(0.8196079f, 0.854902f),
                        convertPoint(0.9176471f, 0.8941177f),
                        convertPoint(0.98f, 0.9058824f),
                        new Point(255, 255)};
        // Blue outputs near the top are not monotonic: x 234 maps to 231, x 249.9 maps to 228, and
        // the endpoint then returns to 255.
        Point[] blueKnots11 =
                {
                        new Point(0, 0),
                        convertPoint(0.05f, 0.058823533f),
                        convertPoint(0.09411766f, 0.14901961f),
                        convertPoint(0.1764706f, 0.24313727f),
                        convertPoint(0.25882354f, 0.34509805f),
                        convertPoint(0.34117648f, 0.454902f),
                        convertPoint(0.41960788f, 0.5529412f),
                        convertPoint(0.5294118f, 0.7294118f),
                        convertPoint(0.6f, 0.78823537f),
                        convertPoint(0.6784314f, 0.8117648f),
                        convertPoint(0.75294125f, 0.83921576f),
                        convertPoint(0.8352942f, 0.8745099f),
                        convertPoint(0.9176471f, 0.9058824f),
                        convertPoint(0.98f, 0.8941177f),
                        new Point(255, 255)};
        // Per-channel curves only; the first argument is null, as in the other looks from 7 to 12.
        item11.filter.addSubFilter(new ToneCurveSubfilter(null, redKnots11, greenKnots11, blueKnots11));
        item11.image = Bitmap.createScaledBitmap(srcImage, scaledWidth, scaledHeight, false);
        item11.image = item11.filter.processFilter(item11.image);
        // Eleventh item in the list, counting the unfiltered entry at index 0.
        item11.name = "Mayfair";
        filterList.add(item11);


        // nashville
        item12.filter = new Filter();
        // Red outputs sit below the inputs at the low end. convertPoint(0.078431375f, 0.03137255f)
        // gives (20, 8), and x 65 maps to only 24, before a jump at x 84 to output 86.
        Point[] redKnots12 =
                {
                        new Point(0, 0),
                        convertPoint(0.078431375f, 0.03137255f),
                        convertPoint(0.13333334f, 0.054901965f),
                        convertPoint(0.1764706f, 0.07450981f),
                        convertPoint(0.21176472f, 0.078431375f),
                        convertPoint(0.25490198f, 0.09411766f),
                        convertPoint(0.32941177f, 0.3372549f),
                        convertPoint(0.38431376f, 0.45098042f),
                        convertPoint(0.45098042f, 0.5529412f),
                        convertPoint(0.5176471f, 0.63529414f),
                        convertPoint(0.5764706f, 0.7176471f),
                        convertPoint(0.6745098f, 0.8078432f),
                        convertPoint(0.74509805f, 0.8745099f),
                        convertPoint(0.83921576f, 0.94117653f),
                        convertPoint(0.9058824f, 0.96470594f),
                        new Point(255, 255)};
        // Green likewise starts low at (22, 7), then rises steeply to (50, 64). Near the top,
        // 249.9 maps to 226.
        Point[] greenKnots12 =
                {
                        new Point(0, 0),
                        convertPoint(0.08627451f, 0.027450982f),
                        convertPoint(0.19607845f, 0.2509804f),
                        convertPoint(0.24705884f, 0.31764707f),
                        convertPoint(0.34117648f, 0.41176474f),
                        convertPoint(0.3921569f, 0.47058827f),
                        convertPoint(0.52156866f, 0.59607846f),
                        convertPoint(0.5882353f, 0.6627451f),
                        convertPoint(0.6666667f, 0.7176471f),
                        convertPoint(0.75294125f, 0.8117648f),
                        convertPoint(0.8235295f, 0.8313726f),
                        convertPoint(0.9176471f, 0.87843144f),
                        convertPoint(0.98f, 0.8862746f),
                        new Point(255, 255)};
        // Blue starts high and ends low: (12.75, 67) at the bottom and (250, 204) at the last
        // interior knot. The curve is compressed into a narrower output range than the other two
        // channels.
        Point[] blueKnots12 =
                {
                        new Point(0, 0),
                        convertPoint(0.05f, 0.2627451f),
                        convertPoint(0.08627451f, 0.2901961f),
                        convertPoint(0.16470589f, 0.3529412f),
                        convertPoint(0.2509804f, 0.40000004f),
                        convertPoint(0.32941177f, 0.45882356f),
                        convertPoint(0.4156863f, 0.49411768f),
                        convertPoint(0.5137255f, 0.5568628f),
                        convertPoint(0.5921569f, 0.6039216f),
                        convertPoint(0.65882355f, 0.64705884f),
                        convertPoint(0.74509805f, 0.70980394f),
                        convertPoint(0.8313726f, 0.7372549f),
                        convertPoint(0.9176471f, 0.78823537f),
                        convertPoint(0.9803922f, 0.8000001f),
                        new Point(255, 255)};
        // The last look that passes null for the combined RGB knots.
        item12.filter.addSubFilter(new ToneCurveSubfilter(null, redKnots12, greenKnots12, blueKnots12));
        item12.image = Bitmap.createScaledBitmap(srcImage, scaledWidth, scaledHeight, false);
        item12.image = item12.filter.processFilter(item12.image);
        item12.name = "Nashville";
        filterList.add(item12);


        // B&W
        item13.filter = new Filter();
        // A SaturationSubfilter with level -100 is the only subfilter in this Filter; no tone
        // curve is involved.
        item13.filter.addSubFilter(new SaturationSubfilter(-100.f));
        item13.image = Bitmap.createScaledBitmap(srcImage, scaledWidth, scaledHeight, false);
        // As in every block, the subfilter is attached before processFilter runs, so the
        // saturation change lands on the scaled copy.
        item13.image = item13.filter.processFilter(item13.image);
        // Thirteenth entry; this and the next item are the only looks built without a tone curve.
        item13.name = "B&W";
        filterList.add(item13);


        // Sephia
        item14.filter = new Filter();
        // Starts from the same saturation level as the previous look. The two Filters are separate
        // objects, so changing one does not affect the other.
        item14.filter.addSubFilter(new SaturationSubfilter(-100.f));
        // The overlay gets 1 followed by 102, 51 and 0. It is added after the saturation
        // subfilter, so it comes second in this Filter's subfilter sequence; swapping the two
        // calls changes that order.
        item14.filter.addSubFilter(new ColorOverlaySubfilter(1, 102.f, 51.f, 0.f));
        item14.image = Bitmap.createScaledBitmap(srcImage, scaledWidth, scaledHeight, false);
        item14.image = item14.filter.processFilter(item14.image);
        // The stored label is used exactly as spelled here.
        item14.name = "Sephia";
        filterList.add(item14);


        // afterglow
        item15.filter = new Filter();
        // The combined RGB knot array is filled by index rather than with an initializer. Its
        // length of 6 must match the indices 0 to 5 assigned below, or an assignment would throw
        // ArrayIndexOutOfBoundsException.
        Point[] rgbKnots15;
        rgbKnots15 = new Point[6];
        rgbKnots15[0] = new Point(0, 0);
        // convertPoint(0.12941177f, 0.0f) gives (33, 0), so the combined curve holds output at 0
        // up to input 33.
        rgbKnots15[1] = convertPoint(0.12941177f, 0.0f);
        rgbKnots15[2] = convertPoint(0.3372549f, 0.31764707f);
        rgbKnots15[3] = convertPoint(0.6627451f, 0.73333335f);
        rgbKnots15[4] = convertPoint(0.95f, 0.9490197f);
        // The closing knot is written directly in 0–255 units, because convertPoint is used only
        // for the fractional interior points.
        rgbKnots15[5] = new Point(255, 255);
        // The red curve's last interior knot, convertPoint(0.9294118f, 1.0f), is (237, 255): red
        // output is already at full scale by input 237 and stays there to the endpoint.
        Point[] redKnots15 =
                {
                        new Point(0, 0),
                        convertPoint(0.20784315f, 0.17254902f),
                        convertPoint(0.47450984f, 0.454902f),
                        convertPoint(0.6901961f, 0.7019608f),
                        convertPoint(0.9294118f, 1.0f),
                        new Point(255, 255)};
        // Green has only three interior points, for example (63, 48) and (194, 199), so it
        // deviates little from the diagonal.
        Point[] greenKnots15 =
                {
                        new Point(0, 0),
                        convertPoint(0.24705884f, 0.18823531f),
                        convertPoint(0.49411768f, 0.4784314f),
                        convertPoint(0.7607844f, 0.7803922f),
                        new Point(255, 255)};
        // Blue has just two interior knots. The first is (25.1, 0), holding blue at 0 for the
        // darkest inputs, and the second, (141, 141), lies on the diagonal.
        Point[] blueKnots15 =
                {
                        new Point(0, 0),
                        convertPoint(0.09843138f, 0.0f),
                        convertPoint(0.5529412f, 0.5529412f),
                        new Point(255, 255)};
        // Unlike looks 7 to 12, a non-null combined RGB array goes in the first argument alongside
        // the three channel arrays.
        item15.filter.addSubFilter(new ToneCurveSubfilter(rgbKnots15, redKnots15, greenKnots15, blueKnots15));
        item15.image = Bitmap.createScaledBitmap(srcImage, scaledWidth, scaledHeight, false);
        item15.image = item15.filter.processFilter(item15.image);
        item15.name = "Afterglow";
        filterList.add(item15);


        // alice
        item16.filter = new Filter();
        Point[] rgbKnots16;
        // Seven slots, filled at indices 0 to 6 below; the length and the last index must stay in
        // step.
        rgbKnots16 = new Point[7];
        rgbKnots16[0] = new Point(0, 0);
        // convertPoint(0.05f, 0.15686275f) is (12.75, 40), which lifts the darkest tones on the
        // combined curve.
        rgbKnots16[1] = convertPoint(0.05f, 0.15686275f);
        rgbKnots16[2] = convertPoint(0.24705884f, 0.21960786f);
        rgbKnots16[3] = convertPoint(0.41960788f, 0.40784317f);
        rgbKnots16[4] = convertPoint(0.69803923f, 0.7137255f);
        // convertPoint(0.9468628f, 1.0f) is about (241.45, 255), so the combined curve reaches
        // full output before the endpoint.
        rgbKnots16[5] = convertPoint(0.9468628f, 1.0f);
        rgbKnots16[6] = new Point(255, 255);
        // Red's last interior knot, (122, 122), sits on the diagonal; the interior knots below it
        // stay slightly above the inputs.
        Point[] redKnots16 =
                {
                        new Point(0, 0),
                        convertPoint(0.05f, 0.0627451f),
                        convertPoint(0.15294118f, 0.18823531f),
                        convertPoint(0.32156864f, 0.3372549f),
                        convertPoint(0.4784314f, 0.4784314f),
                        new Point(255, 255)};
        // convertPoint(0.10196079f, 0.0f) gives (26, 0), so green stays at 0 up to input 26.
        Point[] greenKnots16 =
                {
                        new Point(0, 0),
                        convertPoint(0.10196079f, 0.0f),
                        convertPoint(0.28627452f, 0.2627451f),
                        convertPoint(0.5647059f, 0.5568628f),
                        new Point(255, 255)};
        // Blue interior knots stay close to the diagonal: (12.75, 13), (91, 97) and (199, 195).
        Point[] blueKnots16 =
                {
                        new Point(0, 0),
                        convertPoint(0.05f, 0.050980397f),
                        convertPoint(0.35686275f, 0.3803922f),
                        convertPoint(0.7803922f, 0.76470596f),
                        new Point(255, 255)};
        // Combined and per-channel knots are passed together in one subfilter, not as two separate
        // subfilters.
        item16.filter.addSubFilter(new ToneCurveSubfilter(rgbKnots16, redKnots16, greenKnots16, blueKnots16));
        item16.image = Bitmap.createScaledBitmap(srcImage, scaledWidth, scaledHeight, false);
        item16.image = item16.filter.processFilter(item16.image);
        item16.name = "Alice";
        filterList.add(item16);


        // ambers
        item17.filter = new Filter();
        Point[] rgbKnots17;
        // Seven entries, assigned by index 0 to 6.
        rgbKnots17 = new Point[7];
        rgbKnots17[0] = new Point(0, 0);
        rgbKnots17[1] = convertPoint(0.05f, 0.10196079f);
        rgbKnots17[2] = convertPoint(0.20000002f, 0.21176472f);
        // convertPoint(0.44705886f, 0.5372549f) is (114, 137), which raises mid-tones on the
        // combined curve.
        rgbKnots17[3] = convertPoint(0.44705886f, 0.5372549f);
        rgbKnots17[4] = convertPoint(0.7411765f, 0.82745105f);
        rgbKnots17[5] = convertPoint(0.95f, 0.9607844f);
        rgbKnots17[6] = new Point(255, 255);
        // Red's first interior knot is (12.75, 3), slightly below the input, while higher knots
        // such as (140, 150) sit slightly above it.
        Point[] redKnots17 =
                {
                        new Point(0, 0),
                        convertPoint(0.05f, 0.011764707f),
                        convertPoint(0.2509804f, 0.27058825f),
                        convertPoint(0.54901963f, 0.5882353f),
                        convertPoint(0.7843138f, 0.82745105f),
                        new Point(255, 255)};
        Point[] greenKnots17 =
                {
                        new Point(0, 0),
                        convertPoint(0.22352943f, 0.18823531f),
                        convertPoint(0.5058824f, 0.50980395f),
                        convertPoint(0.8000001f, 0.7803922f),
                        new Point(255, 255)};
        // convertPoint(0.033529416f, 0.0f) gives (8.55, 0), and the last interior knot is (249.9,
        // 245).
        Point[] blueKnots17 =
                {
                        new Point(0, 0),
                        convertPoint(0.033529416f, 0.0f),
                        convertPoint(0.2392157f, 0.227451f),
                        convertPoint(0.56078434f, 0.5019608f),
                        convertPoint(0.8705883f, 0.8313726f),
                        convertPoint(0.98f, 0.9607844f),
                        new Point(255, 255)};
        // As in the other looks from 15 onward, the combined RGB array goes first in the
        // constructor call.
        item17.filter.addSubFilter(new ToneCurveSubfilter(rgbKnots17, redKnots17, greenKnots17, blueKnots17));
        item17.image = Bitmap.createScaledBitmap(srcImage, scaledWidth, scaledHeight, false);
        item17.image = item17.filter.processFilter(item17.image);
        item17.name = "Ambers";
        filterList.add(item17);


        // august
        item18.filter = new Filter();
        Point[] rgbKnots18;
        // Seven entries for the combined curve, indices 0 to 6.
        rgbKnots18 = new Point[7];
        rgbKnots18[0] = new Point(0, 0);
        rgbKnots18[1] = convertPoint(0.05f, 0.10196079f);
        rgbKnots18[2] = convertPoint(0.18823531f, 0.18823531f);
        rgbKnots18[3] = convertPoint(0.42352945f, 0.49803925f);
        // convertPoint(0.6666667f, 0.8705883f) is about (170, 222), the largest lift on this
        // combined curve.
        rgbKnots18[4] = convertPoint(0.6666667f, 0.8705883f);
        rgbKnots18[5] = convertPoint(0.94f, 0.9176471f);
        rgbKnots18[6] = new Point(255, 255);
        // Red has a single interior knot: convertPoint(0.47450984f, 0.5372549f) is (121, 137).
        Point[] redKnots18 =
                {
                        new Point(0, 0),
                        convertPoint(0.47450984f, 0.5372549f),
                        new Point(255, 255)};
        Point[] greenKnots18 =
                {
                        new Point(0, 0),
                        convertPoint(0.2784314f, 0.3019608f),
                        convertPoint(0.8000001f, 0.7803922f),
                        new Point(255, 255)};
        // Blue outputs sit below the inputs above the first knot: (92, 77) and (199, 165).
        Point[] blueKnots18 =
                {
                        new Point(0, 0),
                        convertPoint(0.05f, 0.03137255f),
                        convertPoint(0.36078432f, 0.3019608f),
                        convertPoint(0.7803922f, 0.64705884f),
                        new Point(255, 255)};
        // Combined plus per-channel curves, as in the other second-group looks.
        item18.filter.addSubFilter(new ToneCurveSubfilter(rgbKnots18, redKnots18, greenKnots18, blueKnots18));
        item18.image = Bitmap.createScaledBitmap(srcImage, scaledWidth, scaledHeight, false);
        item18.image = item18.filter.processFilter(item18.image);
        item18.name = "August";
        filterList.add(item18);


        // aurora
        item19.filter = new Filter();
        Point[] rgbKnots19;
        // Six slots for indices 0 to 5.
        rgbKnots19 = new Point[6];
        rgbKnots19[0] = new Point(0, 0);
        // convertPoint(0.07058824f, 0.0f) is (18, 0), holding the combined output at 0 up to input
        // 18.
        rgbKnots19[1] = convertPoint(0.07058824f, 0.0f);
        rgbKnots19[2] = convertPoint(0.2901961f, 0.18039216f);
        rgbKnots19[3] = convertPoint(0.53333336f, 0.5686275f);
        // convertPoint(0.9f, 1.0f) is (229.5, 255), so the combined curve reaches full output from
        // input 229.5 up.
        rgbKnots19[4] = convertPoint(0.9f, 1.0f);
        rgbKnots19[5] = new Point(255, 255);
        // Red's only interior knot is (245, 255), so red reaches full output slightly before the
        // top end.
        Point[] redKnots19 =
                {
                        new Point(0, 0),
                        convertPoint(0.9607844f, 1.0f),
                        new Point(255, 255)};
        Point[] greenKnots19 =
                {
                        new Point(0, 0),
                        convertPoint(0.05f, 0.10980393f),
                        convertPoint(0.20392159f, 0.24313727f),
                        convertPoint(0.4431373f, 0.47058827f),
                        convertPoint(0.74509805f, 0.75294125f),
                        convertPoint(0.9525491f, 1.0f),
                        new Point(255, 255)};
        // Blue starts above the diagonal at (12.75, 30) and ends below it at (242.25, 222).
        Point[] blueKnots19 =
                {
                        new Point(0, 0),
                        convertPoint(0.05f, 0.11764707f),
                        convertPoint(0.21960786f, 0.2627451f),
                        convertPoint(0.5058824f, 0.44705886f),
                        convertPoint(0.7607844f, 0.6313726f),
                        convertPoint(0.95f, 0.8705883f),
                        new Point(255, 255)};
        // Combined RGB first, then red, green and blue knots.
        item19.filter.addSubFilter(new ToneCurveSubfilter(rgbKnots19, redKnots19, greenKnots19, blueKnots19));
        item19.image = Bitmap.createScaledBitmap(srcImage, scaledWidth, scaledHeight, false);
        item19.image = item19.filter.processFilter(item19.image);
        item19.name = "Aurora";
        filterList.add(item19);


        // blood orange
        item20.filter = new Filter();
        Point[] rgbKnots20;
        // Nine slots; indices 0 to 8 are all assigned below.
        rgbKnots20 = new Point[9];
        rgbKnots20[0] = new Point(0, 0);
        // convertPoint(0.05f, 0.1254902f) is (12.75, 32); the interior knots then alternate
        // slightly below and above the diagonal.
        rgbKnots20[1] = convertPoint(0.05f, 0.1254902f);
        rgbKnots20[2] = convertPoint(0.27450982f, 0.2627451f);
        rgbKnots20[3] = convertPoint(0.3647059f, 0.40784317f);
        rgbKnots20[4] = convertPoint(0.53333336f, 0.5882353f);
        rgbKnots20[5] = convertPoint(0.6784314f, 0.7019608f);
        rgbKnots20[6] = convertPoint(0.8431373f, 0.8000001f);
        rgbKnots20[7] = convertPoint(0.95f, 0.90196085f);
        rgbKnots20[8] = new Point(255, 255);
        // convertPoint(0.078431375f, 0.0f) is (20, 0), holding red at 0 for the darkest inputs.
        Point[] redKnots20 =
                {
                        new Point(0, 0),
                        convertPoint(0.078431375f, 0.0f),
                        convertPoint(0.21568629f, 0.14509805f),
                        convertPoint(0.41960788f, 0.36078432f),
                        convertPoint(0.6039216f, 0.59607846f),
                        convertPoint(0.8078432f, 0.82745105f),
                        new Point(255, 255)};
        // Green has two interior knots, (66, 56) and (194, 191), both near or below the diagonal.
        Point[] greenKnots20 =
                {
                        new Point(0, 0),
                        convertPoint(0.25882354f, 0.21960786f),
                        convertPoint(0.7607844f, 0.7490196f),
                        new Point(255, 255)};
        // Blue's last interior knot, convertPoint(0.95f, 0.64705884f), is (242.25, 165), well
        // below the input, before the jump to (255, 255).
        Point[] blueKnots20 =
                {
                        new Point(0, 0),
                        convertPoint(0.05f, 0.12941177f),
                        convertPoint(0.21176472f, 0.27058825f),
                        convertPoint(0.46274513f, 0.4156863f),
                        convertPoint(0.7490196f, 0.5686275f),
                        convertPoint(0.95f, 0.64705884f),
                        new Point(255, 255)};
        // The combined curve and the three channel curves go into one subfilter.
        item20.filter.addSubFilter(new ToneCurveSubfilter(rgbKnots20, redKnots20, greenKnots20, blueKnots20));
        item20.image = Bitmap.createScaledBitmap(srcImage, scaledWidth, scaledHeight, false);
        item20.image = item20.filter.processFilter(item20.image);
        item20.name = "Blood orange";
        filterList.add(item20);


        // blue poppies
        item21.filter = new Filter();
        Point[] rgbKnots21;
        // Seven slots, indices 0 to 6.
        rgbKnots21 = new Point[7];
        rgbKnots21[0] = new Point(0, 0);
        rgbKnots21[1] = convertPoint(0.05f, 0.098039225f);
        rgbKnots21[2] = convertPoint(0.20392159f, 0.21176472f);
        rgbKnots21[3] = convertPoint(0.46274513f, 0.5019608f);
        rgbKnots21[4] = convertPoint(0.7411765f, 0.8000001f);
        rgbKnots21[5] = convertPoint(0.95f, 0.94117653f);
        rgbKnots21[6] = new Point(255, 255);
        // Red dips below the diagonal at (63, 48), then rises above it at (181, 186).
        Point[] redKnots21 =
                {
                        new Point(0, 0),
                        convertPoint(0.05f, 0.050980397f),
                        convertPoint(0.24705884f, 0.18823531f),
                        convertPoint(0.48627454f, 0.48235297f),
                        convertPoint(0.70980394f, 0.7294118f),
                        new Point(255, 255)};
        Point[] greenKnots21 =
                {
                        new Point(0, 0),
                        convertPoint(0.19607845f, 0.16862746f),
                        convertPoint(0.4901961f, 0.5019608f),
                        convertPoint(0.7607844f, 0.7686275f),
                        new Point(255, 255)};
        // Blue has no 0.05 knot; its interior points are (75, 61), (175, 167) and (224, 219).
        Point[] blueKnots21 =
                {
                        new Point(0, 0),
                        convertPoint(0.29411766f, 0.2392157f),
                        convertPoint(0.6862745f, 0.654902f),
                        convertPoint(0.87843144f, 0.8588236f),
                        new Point(255, 255)};
        // Combined RGB first, as in the other looks from 15 onward.
        item21.filter.addSubFilter(new ToneCurveSubfilter(rgbKnots21, redKnots21, greenKnots21, blueKnots21));
        item21.image = Bitmap.createScaledBitmap(srcImage, scaledWidth, scaledHeight, false);
        item21.image = item21.filter.processFilter(item21.image);
        item21.name = "Blue poppies";
        filterList.add(item21);


        // blue yellow
        item22.filter = new Filter();
        Point[] rgbKnots22;
        // Seven slots, indices 0 to 6.
        rgbKnots22 = new Point[7];
        rgbKnots22[0] = new Point(0, 0);
        rgbKnots22[1] = convertPoint(0.05f, 0.09019608f);
        rgbKnots22[2] = convertPoint(0.18039216f, 0.20000002f);
        rgbKnots22[3] = convertPoint(0.41960788f, 0.50980395f);
        rgbKnots22[4] = convertPoint(0.6627451f, 0.8196079f);
        rgbKnots22[5] = convertPoint(0.94f, 0.9294118f);
        rgbKnots22[6] = new Point(255, 255);
        // convertPoint(0.1f, 0.0f) is (25.5, 0), so red stays at 0 up to input 25.5.
        Point[] redKnots22 =
                {
                        new Point(0, 0),
                        convertPoint(0.1f, 0.0f),
                        convertPoint(0.36862746f, 0.34117648f),
                        convertPoint(0.6745098f, 0.5882353f),
                        convertPoint(0.9215687f, 0.8235295f),
                        new Point(255, 255)};
        // Green's last interior knot is (242.25, 219), well below the input, so green is lowered
        // near the top.
        Point[] greenKnots22 =
                {
                        new Point(0, 0),
                        convertPoint(0.05f, 0.011764707f),
                        convertPoint(0.15686275f, 0.14901961f),
                        convertPoint(0.41960788f, 0.38431376f),
                        convertPoint(0.81568635f, 0.69411767f),
                        convertPoint(0.95f, 0.8588236f),
                        new Point(255, 255)};
        // Blue's interior knots run from (12.75, 28) to (217, 216).
        Point[] blueKnots22 =
                {
                        new Point(0, 0),
                        convertPoint(0.05f, 0.10980393f),
                        convertPoint(0.23529413f, 0.2509804f),
                        convertPoint(0.58431375f, 0.50980395f),
                        convertPoint(0.7294118f, 0.67058825f),
                        convertPoint(0.85098046f, 0.8470589f),
                        new Point(255, 255)};
        // Same constructor pattern as the preceding looks.
        item22.filter.addSubFilter(new ToneCurveSubfilter(rgbKnots22, redKnots22, greenKnots22, blueKnots22));
        item22.image = Bitmap.createScaledBitmap(srcImage, scaledWidth, scaledHeight, false);
        item22.image = item22.filter.processFilter(item22.image);
        item22.name = "Blue yellow";
        filterList.add(item22);


        // carousel
        item23.filter = new Filter();
        Point[] rgbKnots23;
        // Six slots, indices 0 to 5.
        rgbKnots23 = new Point[6];
        rgbKnots23[0] = new Point(0, 0);
        rgbKnots23[1] = convertPoint(0.05f, 0.039215688f);
        rgbKnots23[2] = convertPoint(0.15686275f, 0.121568635f);
        rgbKnots23[3] = convertPoint(0.32156864f, 0.34509805f);
        rgbKnots23[4] = convertPoint(0.61960787f, 0.6509804f);
        rgbKnots23[5] = new Point(255, 255);
        // Only the two endpoints are given, so the red curve runs straight from (0,0) to
        // (255,255).
        Point[] redKnots23 =
                {
                        new Point(0, 0),
                        new Point(255, 255)};
        Point[] greenKnots23 =
                {
                        new Point(0, 0),
                        convertPoint(0.2392157f, 0.24705884f),
                        convertPoint(0.73333335f, 0.7411765f),
                        new Point(255, 255)};
        Point[] blueKnots23;
        // Four slots, filled at indices 0 to 3 below.
        blueKnots23 = new Point[4];
        blueKnots23[0] = new Point(0, 0);
        // convertPoint(0.07f, 0.1137255f) is (17.85, 29), and the next knot, (242.25, 217), lowers
        // the upper range.
        blueKnots23[1] = convertPoint(0.07f, 0.1137255f);
        blueKnots23[2] = convertPoint(0.95f, 0.85098046f);
        blueKnots23[3] = new Point(255, 255);
        // Combined curve plus the three channel curves, with red left as a straight line.
        item23.filter.addSubFilter(new ToneCurveSubfilter(rgbKnots23, redKnots23, greenKnots23, blueKnots23));
        item23.image = Bitmap.createScaledBitmap(srcImage, scaledWidth, scaledHeight, false);
        item23.image = item23.filter.processFilter(item23.image);
        // Stored in lowercase, unlike most names in this list.
        item23.name = "carousel";
        filterList.add(item23);


        // cold desert
        item24.filter = new Filter();
        // Every knot in this block is written directly in 0–255 units, not through convertPoint,
        // so these values must not be fractions.
        Point[] rgbKnots24;
        rgbKnots24 = new Point[6];
        rgbKnots24[0] = new Point(0, 0);
        rgbKnots24[1] = new Point(12.0f, 11.0f);
        rgbKnots24[2] = new Point(45.0f, 35.0f);
        // Raw knot (84, 104) raises the lower mid-tones on the combined curve, and (187, 223)
        // raises the upper ones.
        rgbKnots24[3] = new Point(84.0f, 104.0f);
        rgbKnots24[4] = new Point(187.0f, 223.0f);
        rgbKnots24[5] = new Point(255.0f, 255.0f);
        Point[] redKnots24;
        // Four red knots, given as raw values like the rest of this block.
        redKnots24 = new Point[4];
        redKnots24[0] = new Point(0.0f, 0.0f);
        redKnots24[1] = new Point(65.0f, 79.0f);
        redKnots24[2] = new Point(190.0f, 194.0f);
        redKnots24[3] = new Point(255.0f, 255.0f);
        Point[] greenKnots24;
        greenKnots24 = new Point[4];
        greenKnots24[0] = new Point(0.0f, 0.0f);
        greenKnots24[1] = new Point(61.0f, 80.0f);
        greenKnots24[2] = new Point(193.0f, 188.0f);
        greenKnots24[3] = new Point(255.0f, 255.0f);
        Point[] blueKnots24;
        // Five blue knots; (12, 48) lifts the darkest blue inputs strongly.
        blueKnots24 = new Point[5];
        blueKnots24[0] = new Point(0.0f, 0.0f);
        blueKnots24[1] = new Point(12.0f, 48.0f);
        blueKnots24[2] = new Point(69.0f, 92.0f);
        blueKnots24[3] = new Point(199.0f, 211.0f);
        blueKnots24[4] = new Point(255.0f, 255.0f);
        // Last tone curve; it is assembled the same way as the others, even though its knots are
        // given raw.
        item24.filter.addSubFilter(new ToneCurveSubfilter(rgbKnots24, redKnots24, greenKnots24, blueKnots24));
        item24.image = Bitmap.createScaledBitmap(srcImage, scaledWidth, scaledHeight, false);
        item24.image = item24.filter.processFilter(item24.image);
        // Also stored in lowercase.
        item24.name = "cold desert";
        filterList.add(item24);


        // Returns the 24 items in the order they were appended. Nothing is cached, so every call
        // rescales and refilters all looks from srcImage.
        return filterList;
    }

    /**
     * Multiplies both coordinates by 255 with no rounding or clamping. For example, (0.05,
     * 0.121568635) becomes (12.75, 31.0) and (0.9, 1.0) becomes (229.5, 255.0); inputs above 1
     * would give values above 255.
     */
    private static Point convertPoint(float x, float y) {
        return new Point(x * 255.0f, y * 255.0f);
    }

}
