/*
 * Describes one selectable font: a display name, the path of a font file inside the app assets,
 * and a text size. The Typeface is loaded from assets on first request and kept on the instance.
 * getTypeface returns null instead of throwing when the name is empty or the asset cannot be
 * loaded. getFonts builds a fresh list of all bundled fonts, each with its own size, for the
 * picker to show.
 */
package com.talvevex.custom.fontpicker;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ua.at.tsvetkov.util.Log;

public class Font {

    private String name;
    private String typefacePath;
    private float fontSize;

    /**
     * Set after the first successful load; it stays null after a failed load, so each later call
     * tries again.
     */
    private Typeface typeface;

    /**
     * No argument is checked; an empty fontName makes getTypeface return null every time, whatever
     * the path.
     */
    public Font(String fontName, String fontPath, float fontSize) {
        this.name = fontName;
        this.typefacePath = fontPath;
        this.fontSize = fontSize;
    }

    public String getName() {
        return name;
    }

    /**
     * Used only by getTypeface to find the asset to load.
     */
    private String getTypefacePath() {
        return typefacePath;
    }

    public float getFontSize() {
        return fontSize;
    }

    /**
     * The Context is used only for its AssetManager during a load; once a Typeface is cached,
     * later calls return it and ignore the argument.
     */
    public Typeface getTypeface(Context context) {
        if (typeface == null) {
            // An empty name means no font: nothing is loaded and nothing is cached, so this check
            // runs on every call.
            if (name.isEmpty()) return null;
            try {
                // The path is relative to the assets root, e.g. "font/roboto.ttf" for the first
                // entry of getFonts.
                typeface = Typeface.createFromAsset(context.getAssets(), getTypefacePath());
                return typeface;
            } catch (RuntimeException e) {
                Log.e("Can't get font " + name + " from resources", e);
                return null;
            }
        } else {
            return typeface;
        }
    }

    /**
     * Each call allocates a new list and new Font objects, so cached Typefaces are not shared
     * between lists and the caller may change the returned list. Entries appear in the order they
     * are added below, 36 in all.
     */
    public static List<Font> getFonts() {
        List<Font> fonts = new ArrayList<>();

        // File.separator is '/' on Android, which matches the asset path form; sizes below range
        // from 26 to 36, with 28 the most common.
        fonts.add(new Font("Roboto", "font" + File.separator + "roboto.ttf", 28));
        fonts.add(new Font("Aller", "font" + File.separator + "aller.ttf", 28));
        fonts.add(new Font("Bauhaus 93", "font" + File.separator + "bauhaus93.ttf", 28));
        fonts.add(new Font("Bebas", "font" + File.separator + "bebas.ttf", 28));
        fonts.add(new Font("Bernard", "font" + File.separator + "bernard.ttf", 28));
        fonts.add(new Font("Broadway", "font" + File.separator + "broadway.ttf", 26));
        fonts.add(new Font("Caviar Dreams", "font" + File.separator + "caviardreams.ttf", 28));
        fonts.add(new Font("Centaur", "font" + File.separator + "centaur.ttf", 28));
        fonts.add(new Font("Chiller", "font" + File.separator + "chiller.ttf", 30));
        fonts.add(new Font("Colonna", "font" + File.separator + "colonna.ttf", 28));
        fonts.add(new Font("Freestyle", "font" + File.separator + "freestyle.ttf", 36));
        fonts.add(new Font("Jokerman", "font" + File.separator + "jokerman.ttf", 28));
        fonts.add(new Font("Juice", "font" + File.separator + "juice.ttf", 28));
        fonts.add(new Font("Lucida", "font" + File.separator + "lucida.ttf", 28));
        fonts.add(new Font("Magnetob", "font" + File.separator + "magnetob.ttf", 28));
        fonts.add(new Font("Matura", "font" + File.separator + "matura.ttf", 28));
        fonts.add(new Font("Mistral", "font" + File.separator + "mistral.ttf", 28));
        fonts.add(new Font("Modern 20", "font" + File.separator + "modern20.ttf", 28));
        fonts.add(new Font("Old English", "font" + File.separator + "oldenglish.ttf", 28));
        fonts.add(new Font("Open Sans", "font" + File.separator + "opensans.ttf", 28));
        fonts.add(new Font("Pacifico", "font" + File.separator + "pacifico.ttf", 28));
        fonts.add(new Font("Play Bill", "font" + File.separator + "playbill.ttf", 30));
        fonts.add(new Font("Poor Richard", "font" + File.separator + "poorrichard.ttf", 28));
        fonts.add(new Font("Raleway", "font" + File.separator + "raleway.ttf", 28));
        fonts.add(new Font("Ravie", "font" + File.separator + "ravie.ttf", 26));
        fonts.add(new Font("Roboto Slab", "font" + File.separator + "robotoslab.ttf", 28));
        fonts.add(new Font("Rubik", "font" + File.separator + "rubik.ttf", 28));
        fonts.add(new Font("San Francisco", "font" + File.separator + "sanfrancisco.ttf", 28));
        fonts.add(new Font("Show card", "font" + File.separator + "showcard.ttf", 26));
        fonts.add(new Font("Snap", "font" + File.separator + "snap.ttf", 26));
        fonts.add(new Font("Stancil", "font" + File.separator + "stencil.ttf", 26));
        fonts.add(new Font("Sylfaen", "font" + File.separator + "sylfaen.ttf", 28));
        fonts.add(new Font("Tempus", "font" + File.separator + "tempus.ttf", 28));
        fonts.add(new Font("Text Me One", "font" + File.separator + "textmeone.ttf", 28));
        fonts.add(new Font("Viner", "font" + File.separator + "viner.ttf", 28));
        fonts.add(new Font("Vivaldi", "font" + File.separator + "vivaldi.ttf", 30));

        return fonts;
    }
}
