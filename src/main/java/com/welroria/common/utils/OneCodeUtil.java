/*
 * Renders text as a CODE_128 barcode bitmap: ZXing's MultiFormatWriter encodes it into a
 * BitMatrix, whose set cells become opaque black pixels and clear cells opaque white, copied into
 * an ARGB_8888 Bitmap.
 */
package com.welroria.common.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * 条形码 BarcodeFormat.CODE_128
 */
public class OneCodeUtil {
    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;

    private static BarcodeFormat barcodeFormat = BarcodeFormat.CODE_128;

    /**
     * 生成条形码图片
     *
     * @param contents 需要生成的内容
     * @param desiredWidth  生成条形码的宽带
     * @param desiredHeight 生成条形码的高度
     * @return null when the content cannot be encoded, e.g. non-ASCII characters
     */
    public static Bitmap createBarcode(String contents, int desiredWidth, int desiredHeight) {
        Bitmap resultBitmap = null;
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        BitMatrix matrix = null;
        try {
            // Encoding failures, such as characters CODE_128 cannot carry, are caught below and
            // give null, so callers must check the result.
            matrix = multiFormatWriter.encode(contents, barcodeFormat, desiredWidth, desiredHeight);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return resultBitmap;
        }
        // Size the bitmap from the matrix, not from the requested size, since the writer may
        // return different dimensions.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            // Pixels are stored row by row: with width 300, cell (5, 2) lands at index 605.
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? BLACK : WHITE;
            }
        }
        resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        resultBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return resultBitmap;
    }
}
