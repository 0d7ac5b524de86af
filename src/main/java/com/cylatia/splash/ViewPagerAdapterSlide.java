/*
 * Adapts an array of drawable ids to a ViewPager. Each page is a new ImageView that fills the
 * container and is cropped to fill it; it is added when the pager asks for a position and removed
 * when the pager drops it. The page view itself is the key object, which is why isViewFromObject
 * compares by identity.
 */
package com.cylatia.splash;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One full-page image per drawable id, for the intro's ViewPager.
 */
public class ViewPagerAdapterSlide extends PagerAdapter {

    private int[] images;
    private Context mContext;

    public ViewPagerAdapterSlide(int[] images, Context mContext) {
        this.images = images;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(images[position]);
        // The adapter adds the view to the container itself; the pager only gets it back as the
        // key.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
