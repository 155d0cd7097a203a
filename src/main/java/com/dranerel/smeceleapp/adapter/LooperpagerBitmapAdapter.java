/*
 * Pages a ViewPager through a list of ready bitmaps, showing each one stretched in a new ImageView
 * with no decoding or reshaping; the ImageView doubles as the page key.
 */
package com.dranerel.smeceleapp.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LooperpagerBitmapAdapter extends PagerAdapter {
    private List<Bitmap> mPics = new ArrayList<>();

    @Override
    public int getCount() {
        if (mPics != null) {
            return mPics.size();
        }
        return 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        //得到图片位置
        int newPosition = position % mPics.size();
        // Requires a non-empty list, since the modulo divides by its size; position 4 with 3
        // bitmaps shows index 1.
        ImageView imageView = new ImageView(container.getContext());
        imageView.setImageBitmap(mPics.get(newPosition));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        container.addView(imageView);
        return imageView;
    }

    //销毁对象的方法 【必须实现】
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public void setData(List<Bitmap> mPics) {
        // Keeps the caller's list itself; the pager learns of changes only after
        // notifyDataSetChanged.
        this.mPics = mPics;
    }
    /**
     * 当前数据的结果数量
     */
    public int getDataResultSizse() {
        if (mPics != null) {
            return mPics.size();
        } else {
            return 0;
        }
    }

}
