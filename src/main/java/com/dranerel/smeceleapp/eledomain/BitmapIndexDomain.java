package com.dranerel.smeceleapp.eledomain;

import android.graphics.Bitmap;

/**
 * @Title: BitmapIndexDomain
 * @Description: 轮播图下载完成后的图片及其序号
 * index is the banner's position in the list the server returned.
 */
public class BitmapIndexDomain {
    private int index;//轮播图序号
    private Bitmap bitmap;//图片

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
