/*
 * Feeds a ViewPager from a list of drawable resource ids. Each page decodes its id into a bitmap,
 * redraws it at a fixed size with rounded corners, and shows it in a new ImageView. setData swaps
 * in the list, and getCount reports its size, or 0 for null. The ImageView built in
 * instantiateItem is also the page key that isViewFromObject compares by identity and that
 * destroyItem removes.
 */
package com.dranerel.smeceleapp.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dranerel.smeceleapp.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class LooperpagerAdapter extends PagerAdapter {
    private List<Integer> mPics = new ArrayList<>();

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
        // mPics must hold at least one id here because the modulo divides by its size; the
        // remainder keeps any position inside the list, e.g. position 5 with 3 ids shows index 2.
        ImageView imageView = new ImageView(container.getContext());
        // The target is a fixed 1380 by 1100 pixels with a 50-pixel corner radius and border 0, so
        // no white ring is drawn. If the resource cannot be decoded, decodeResource yields null,
        // the helper returns null and the view stays empty.
        imageView.setImageBitmap(getRoundBitmapByShader(BitmapFactory.decodeResource(MyApplication.getAppContext().getResources(), mPics.get(newPosition)),1380,1100,50,0));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        container.addView(imageView);
        return imageView;
    }

    //销毁对象的方法 【必须实现】
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public void setData(List<Integer> mPics) {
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
    /**
     * 获取带圆角的图片，目标图片大小和要显示的view大小一致
     * @param wantw view的宽
     * @param wanth view的高
     * @param round 圆角的度数
     * @param border 圆环的宽度
     */

    public static Bitmap getRoundBitmapByShader(Bitmap bitmap, int wantw, int wanth , int round, int border) {
        if (bitmap == null)
        {
            return null ;
        }

        int sourceh = bitmap.getHeight() ;

        // Separate x and y factors stretch the source to exactly wantw by wanth, ignoring aspect
        // ratio; a 690 by 550 source gives sx = 2.0 and sy = 2.0.
        float sx = wantw * 1.f / bitmap.getWidth() ;
        float sy = wanth * 1.f / sourceh ;
        Matrix matrix = new Matrix() ;
        matrix.setScale(sx , sy) ;

        Bitmap tempBitmap = Bitmap.createBitmap(wantw ,wanth, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(tempBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        bitmapShader.setLocalMatrix(matrix);
        paint.setShader(bitmapShader);

        RectF rect = new RectF(border , border ,wantw - border ,wanth - border);


        canvas.drawRoundRect(rect, round, round, paint);

        // 画白圈
        if (border > 0) {
            Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint2.setColor(Color.WHITE);
            paint2.setStyle(Paint.Style.STROKE);
            // A stroke is centred on the path, so the ring spans border/2 on each side of the
            // inset rect; with border 10 it covers 5 to 15 from the edge.
            paint2.setStrokeWidth(border);
            canvas.drawRoundRect(rect, round, round, paint2);

        }
        return tempBitmap;
    }
}
