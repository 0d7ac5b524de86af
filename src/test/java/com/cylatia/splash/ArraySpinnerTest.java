/*
 * Fills ArraySpinner with one ItemSpinner per drawable id and asks the adapter for each row in
 * turn, passing the previous row back as convertView. Each row's img_item_spinner must show the
 * drawable of its own item, so a recycled row must be updated and not keep its old image.
 */
package com.cylatia.splash;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import com.photomath.smart.study.learn.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArraySpinnerTest {

    @Test
    public void eachItemShowsItsImageInNewAndRecycledRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] images = {R.drawable.ads_close_photo, R.drawable.onboarding_circle};
        ArrayList<ItemSpinner> items = new ArrayList<>();
        for (int image : images) {
            items.add(new ItemSpinner(image));
        }
        Spinner spinner = new Spinner(activity);
        spinner.setAdapter(new ArraySpinner(items, activity));
        // Null for the first call, so that row is inflated fresh.
        View row = null;
        for (int i = 0; i < images.length; i++) {
            // The second row reuses the first one, as a Spinner recycles its rows.
            row = spinner.getAdapter().getView(i, row, spinner);
            ImageView image = (ImageView) row.findViewById(R.id.img_item_spinner);
            // The shadow reports which resource the drawable was created from, so the assertion
            // compares ids rather than images.
            assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }
}
