package com.dranerel.smeceleapp.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Makes small copies of pictures, e.g. the thumbnails of the picture grid, so that full-size
 * photos are not kept in the list.
 */
public class BitmapCompressUtils {

    /**
     * Returns a copy of the bitmap scaled to newWidth x newHeight pixels. Width and height are
     * scaled apart, so a picture of another shape is stretched to fit.
     */
    public Bitmap zoomImage(Bitmap bgimage, double newWidth, double newHeight) {
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bgimage, 0, 0, (int) width, (int) height, matrix, true);
    }
}
