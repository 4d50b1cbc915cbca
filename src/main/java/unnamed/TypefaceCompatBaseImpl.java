/*
 * Picks the font nearest the asked style, either from a resource font family's entries or from a
 * provider's font list. It loads that font into a Typeface by copying its bytes to a temporary
 * file, reading the file with Typeface.createFromFile, and then deleting it. Both create paths use
 * distance for the choice and then run the same copy-and-load step. Any failure in getting the
 * temp file, copying or loading gives null rather than an exception.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Builds typefaces from font files: the font is copied to a temporary file and loaded from there.
 * Of several fonts, the one closest to the asked style (weight 700 for bold, italic) is used.
 */
public class TypefaceCompatBaseImpl {

    private static final int NORMAL_WEIGHT = 400;
    private static final int BOLD_WEIGHT = 700;

    /**
     * Lower is closer. The weight difference counts double, so any weight mismatch of at least 1
     * outweighs an italic mismatch, which adds only 1. Example: BOLD|ITALIC wants weight 700 and
     * italic; a 600 upright font scores 100*2+1 = 201, while a 700 upright font scores 1.
     */
    private static int distance(int weight, boolean italic, int style) {
        int wantedWeight = (style & Typeface.BOLD) == 0 ? NORMAL_WEIGHT : BOLD_WEIGHT;
        boolean wantedItalic = (style & Typeface.ITALIC) != 0;
        return Math.abs(weight - wantedWeight) * 2 + (italic == wantedItalic ? 0 : 1);
    }

    public Typeface createFromFontFileInfo(Context context,
            FontResourcesParserCompat.FontFamilyFilesResourceEntry entry, Resources resources, int style) {
        FontResourcesParserCompat.FontFileResourceEntry best = null;
        for (FontResourcesParserCompat.FontFileResourceEntry file : entry.getEntries()) {
            // The strict less-than keeps the earlier entry on ties, and an empty entry list leaves
            // best null so the method returns null.
            if (best == null || distance(file.getWeight(), file.isItalic(), style)
                    < distance(best.getWeight(), best.isItalic(), style)) {
                best = file;
            }
        }
        return best == null ? null
                : createFromResourcesFamily(context, resources, best.getResourceId(), best.getFileName(), style);
    }

    public Typeface createFromResourcesFamily(Context context, Resources resources, int resourceId, String path, int style) {
        File file = TypefaceCompatUtil.getTempFile(context);
        if (file == null) {
            return null;
        }
        // The finally block deletes the temp file whether loading succeeded or not, so only the
        // in-memory typeface outlives the call.
        try {
            return TypefaceCompatUtil.copyToFile(file, resources, resourceId) ? Typeface.createFromFile(file.getPath()) : null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    public Typeface createFromFonts(Context context, CancellationSignal cancellationSignal,
            FontsContractCompat.FontInfo[] fonts, int style) {
        FontsContractCompat.FontInfo best = null;
        for (FontsContractCompat.FontInfo font : fonts) {
            if (best == null || distance(font.getWeight(), font.isItalic(), style)
                    < distance(best.getWeight(), best.isItalic(), style)) {
                best = font;
            }
        }
        if (best == null) {
            return null;
        }
        File file = TypefaceCompatUtil.getTempFile(context);
        if (file == null) {
            return null;
        }
        // try-with-resources closes the content resolver's stream before finally deletes the file,
        // and both IO and runtime failures give null.
        try (InputStream in = context.getContentResolver().openInputStream(best.getUri())) {
            return TypefaceCompatUtil.copyToFile(file, in) ? Typeface.createFromFile(file.getPath()) : null;
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    /**
     * The font files a typeface was built from; this implementation keeps no such record (null).
     */
    public FontResourcesParserCompat.FontFamilyFilesResourceEntry getFontFileInfo(Typeface typeface) {
        return null;
    }
}
