/*
 * Extends the banner to accept drawable ids. setData builds one ImageView per id and decodes each
 * image scaled down to the size limits. It then passes the finished list to the library's own
 * setData for views, with the pages in the order the ids were given.
 */
package com.daldavel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's banner, with pages given as local drawables: one ImageView per drawable.
 */
public class BGABanner extends cn.bingoogolapple.bgabanner.BGABanner {

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BGABanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Each bitmap is decoded no larger than the size's maximum: its sample size doubles until it
     * fits.
     */
    public void setData(BGALocalImageSize localImageSize, ImageView.ScaleType scaleType, int... drawableResIds) {
        List<View> views = new ArrayList<>();
        for (int resId : drawableResIds) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(scaleType);
            Bitmap bitmap = decode(resId, localImageSize);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else {
                // Null means the resource could not be decoded as a bitmap, so the view loads the
                // resource itself at full size.
                imageView.setImageResource(resId);
            }
            views.add(imageView);
        }
        setData(views);
    }

    private Bitmap decode(int resId, BGALocalImageSize size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the dimensions into options and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), resId, options);
        int sampleSize = 1;
        // For a 1080 by 1920 image within 720 by 1280: 1080/1 exceeds 720, so the sample size
        // becomes 2. Then 540 and 960 both fit, so decoding uses 2 and yields 540 by 960. The
        // sample size is always a power of two.
        while (options.outWidth / sampleSize > size.getMaxWidth() || options.outHeight / sampleSize > size.getMaxHeight()) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }
}
