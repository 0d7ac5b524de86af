/*
 * The same four-page intro screen as IntroSplashActivity, built from the same layout and
 * drawables, with matching dots, controls and blur fade. It never reads or writes the DATA_GUIDE
 * preferences, so it shows in full every time it is started, and Skip or Done simply open
 * MainActivity. positionVPG follows the pager through onPageSelected, and the Next and Previous
 * buttons move the pager relative to it.
 */
package com.cylatia.splash;

import com.ModUtils;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.microblink.photomath.main.MainActivity;

public class IntroSplashActivityLap extends Activity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private ViewPager vpgIntroSplashActivityViewPager;
    private ViewPagerAdapterSlide mViewPagerAdapterSlide;

    private ImageView imgIntroSplashActivityImageOne;
    private ImageView imgIntroSplashActivityImageTwo;
    private ImageView imgIntroSplashActivityImageThree;
    private ImageView imgIntroSplashActivityImageFour;

    private ImageView imgIntroSplashActivityNext;
    private TextView tvIntroSplashSkip;
    private ImageView imgIntroSplashActivityPreview;
    private TextView tvIntroSplashDone;

    private ImageView imgIntroSplashActivityBlur;

    /**
     * Current page index, 0 to 3; set from onPageSelected and stepped by the Next and Previous
     * buttons.
     */
    private int positionVPG = 0;

    private SharedPreferences pre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as IntroSplashActivity, so the view ids resolved in findViews must
        // exist in it.
        setContentView(ModUtils.getIdLayout(IntroSplashActivityLap.this, "intro_splash_activity"));


        findViews();
    }

    private void findViews() {
        vpgIntroSplashActivityViewPager = (ViewPager) findViewById(ModUtils.findViewId(IntroSplashActivityLap.this, "vpg_intro_splash_activity__view_pager"));

        imgIntroSplashActivityImageOne = (ImageView) findViewById(ModUtils.findViewId(IntroSplashActivityLap.this, "img_intro_splash_activity__image_one"));
        imgIntroSplashActivityImageTwo = (ImageView) findViewById(ModUtils.findViewId(IntroSplashActivityLap.this, "img_intro_splash_activity__image_two"));
        imgIntroSplashActivityImageThree = (ImageView) findViewById(ModUtils.findViewId(IntroSplashActivityLap.this, "img_intro_splash_activity__image_three"));
        imgIntroSplashActivityImageFour = (ImageView) findViewById(ModUtils.findViewId(IntroSplashActivityLap.this, "img_intro_splash_activity__image_four"));

        imgIntroSplashActivityNext = (ImageView) findViewById(ModUtils.findViewId(IntroSplashActivityLap.this, "img_intro_splash_activity__next"));
        tvIntroSplashSkip = (TextView) findViewById(ModUtils.findViewId(IntroSplashActivityLap.this, "tv_intro_splash__skip"));
        imgIntroSplashActivityPreview = (ImageView) findViewById(ModUtils.findViewId(IntroSplashActivityLap.this, "img_intro_splash_activity__preview"));
        tvIntroSplashDone = (TextView) findViewById(ModUtils.findViewId(IntroSplashActivityLap.this, "tv_intro_splash__done"));


        // blur overlay faded while scrolling between pages
        imgIntroSplashActivityBlur = (ImageView) findViewById(ModUtils.findViewId(IntroSplashActivityLap.this, "img_intro_splash_activity__blur"));

        // adapter slide
        int[] arrImage = {ModUtils.getIdDrawable(IntroSplashActivityLap.this, "uoko_guide_background_1"), ModUtils.getIdDrawable(IntroSplashActivityLap.this, "uoko_guide_background_2"),
                ModUtils.getIdDrawable(IntroSplashActivityLap.this, "uoko_guide_background_3"), ModUtils.getIdDrawable(IntroSplashActivityLap.this, "uoko_guide_background_4")};
        // Four drawable ids in page order; position n of the pager shows
        // uoko_guide_background_n+1, matching the branches of setPossitionBanner.
        mViewPagerAdapterSlide = new ViewPagerAdapterSlide(arrImage, IntroSplashActivityLap.this);
        vpgIntroSplashActivityViewPager.setAdapter(mViewPagerAdapterSlide);
        // Registering this activity as the listener keeps the dots, controls and positionVPG in
        // step with swipes as well as button presses.
        vpgIntroSplashActivityViewPager.setOnPageChangeListener(this);

        // onclick
        imgIntroSplashActivityNext.setOnClickListener(this);
        tvIntroSplashSkip.setOnClickListener(this);
        imgIntroSplashActivityPreview.setOnClickListener(this);
        tvIntroSplashDone.setOnClickListener(this);

        // Page 0 is shown first without a page-change event, so its dots and controls are set here
        // directly.
        setPossitionBanner(0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == imgIntroSplashActivityNext.getId()) {
            // Because Next is hidden on the last page and Previous on the first, button presses
            // keep the index between 0 and 3; Previous on page 2 sets 1, and the pager then
            // reports page 1 through onPageSelected.
            positionVPG += 1;
            vpgIntroSplashActivityViewPager.setCurrentItem(positionVPG);
        } else if (v.getId() == imgIntroSplashActivityPreview.getId()) {
            positionVPG -= 1;
            vpgIntroSplashActivityViewPager.setCurrentItem(positionVPG);
        } else if (v.getId() == tvIntroSplashSkip.getId() || v.getId() == tvIntroSplashDone.getId()) {

            // Unlike IntroSplashActivity, nothing is stored here, so a later start of this
            // activity shows the intro again from page 0.
            startActivityMain();
        }
    }

    private void startActivityMain() {
        Intent intentMain = new Intent(IntroSplashActivityLap.this, MainActivity.class);
        startActivity(intentMain);
        // finish() removes this screen so that Back from MainActivity skips it.
        finish();
    }

    // set when select item
    private void setPossitionBanner(int possition) {
        // One dot is enabled per page; the controls are Next and Skip on page 0, Next and Previous
        // on pages 1 and 2, and Previous and Done on page 3. Positions outside 0 to 3 leave the
        // views as they are.
        if (possition == 0) {
            imgIntroSplashActivityImageOne.setImageDrawable(ModUtils.getDrawbaableByName(IntroSplashActivityLap.this, "bga_banner_point_enabled"));
            imgIntroSplashActivityImageTwo.setImageDrawable(ModUtils.getDrawbaableByName(IntroSplashActivityLap.this, "bga_banner_point_disabled"));
            imgIntroSplashActivityImageThree.setImageDrawable(ModUtils.getDrawbaableByName(IntroSplashActivityLap.this, "bga_banner_point_disabled"));
            imgIntroSplashActivityImageFour.setImageDrawable(ModUtils.getDrawbaableByName(IntroSplashActivityLap.this, "bga_banner_point_disabled"));

            imgIntroSplashActivityNext.setVisibility(View.VISIBLE);
            tvIntroSplashSkip.setVisibility(View.VISIBLE);
            imgIntroSplashActivityPreview.setVisibility(View.GONE);
            tvIntroSplashDone.setVisibility(View.GONE);
        } else if (possition == 1) {
            imgIntroSplashActivityImageOne.setImageDrawable(ModUtils.getDrawbaableByName(IntroSplashActivityLap.this, "bga_banner_point_disabled"));
            imgIntroSplashActivityImageTwo.setImageDrawable(ModUtils.getDrawbaableByName(IntroSplashActivityLap.this, "bga_banner_point_enabled"));
            imgIntroSplashActivityImageThree.setImageDrawable(ModUtils.getDrawbaableByName(IntroSplashActivityLap.this, "bga_banner_point_disabled"));
            imgIntroSplashActivityImageFour.setImageDrawable(ModUtils.getDrawbaableByName(IntroSplashActivityLap.this, "bga_banner_point_disabled"));

            imgIntroSplashActivityNext.setVisibility(View.VISIBLE);
            tvIntroSplashSkip.setVisibility(View.GONE);
            imgIntroSplashActivityPreview.setVisibility(View.VISIBLE);
            tvIntroSplashDone.setVisibility(View.GONE);
        } else if (possition == 2) {
            imgIntroSplashActivityImageOne.setImageDrawable(ModUtils.getDrawbaableByName(IntroSplashActivityLap.this, "bga_banner_point_disabled"));
            imgIntroSplashActivityImageTwo.setImageDrawable(ModUtils.getDrawbaableByName(IntroSplashActivityLap.this, "bga_banner_point_disabled"));
            imgIntroSplashActivityImageThree.setImageDrawable(ModUtils.getDrawbaableByName(IntroSplashActivityLap.this, "bga_banner_point_enabled"));
            imgIntroSplashActivityImageFour.setImageDrawable(ModUtils.getDrawbaableByName(IntroSplashActivityLap.this, "bga_banner_point_disabled"));

            imgIntroSplashActivityNext.setVisibility(View.VISIBLE);
            tvIntroSplashSkip.setVisibility(View.GONE);
            imgIntroSplashActivityPreview.setVisibility(View.VISIBLE);
            tvIntroSplashDone.setVisibility(View.GONE);
        } else if (possition == 3) {
            imgIntroSplashActivityImageOne.setImageDrawable(ModUtils.getDrawbaableByName(IntroSplashActivityLap.this, "bga_banner_point_disabled"));
            imgIntroSplashActivityImageTwo.setImageDrawable(ModUtils.getDrawbaableByName(IntroSplashActivityLap.this, "bga_banner_point_disabled"));
            imgIntroSplashActivityImageThree.setImageDrawable(ModUtils.getDrawbaableByName(IntroSplashActivityLap.this, "bga_banner_point_disabled"));
            imgIntroSplashActivityImageFour.setImageDrawable(ModUtils.getDrawbaableByName(IntroSplashActivityLap.this, "bga_banner_point_enabled"));

            imgIntroSplashActivityNext.setVisibility(View.GONE);
            tvIntroSplashSkip.setVisibility(View.GONE);
            imgIntroSplashActivityPreview.setVisibility(View.VISIBLE);
            tvIntroSplashDone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The overlay is fully clear on a settled page and peaks at 0.5 halfway through a swipe;
        // for example, an offset of 0.25 gives 0.25 and 0.75 gives 0.25.
        if (positionOffset <= 0.5){
            imgIntroSplashActivityBlur.setAlpha(positionOffset);
        }else if (positionOffset >= 0.5){
            imgIntroSplashActivityBlur.setAlpha(1-positionOffset);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Updates the dots and controls before storing the index, so the buttons always step from
        // the page on screen.
        setPossitionBanner(position);
        positionVPG = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
