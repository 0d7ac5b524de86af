/*
 * Shows a first-run guide made of two stacked image banners, then hands off to MainActivity.
 * onCreate calls initView, setListener and processLogic in that order, because the last two use
 * the banner fields that initView fills. The IS_SHOW_SPLASH flag in the private "DATA" preferences
 * links launches: it is read on start and set to false when the user taps enter or skip, so later
 * launches go straight to MainActivity.
 */
package com.daldavel;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.microblink.photomath.main.MainActivity;
import com.ModUtils;
import cn.bingoogolapple.bgabanner.transformer.TransitionEffect;

public class GuideActivity extends AppCompatActivity implements BGABanner.GuideDelegate {
    private static final String TAG = GuideActivity.class.getSimpleName();
    private BGABanner mBackgroundBanner;
    private BGABanner mForegroundBanner;
    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        setListener();
        processLogic();
    }

    private void initView() {
        sharedPreferences = getSharedPreferences("DATA", Context.MODE_PRIVATE);
        // A missing key reads as true, so a fresh install shows the guide; only onClickEnterOrSkip
        // writes false.
        boolean check = sharedPreferences.getBoolean("IS_SHOW_SPLASH", true);
        if (!check) {
            Intent intent = new Intent(GuideActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
        // Layout and view ids come from ModUtils by resource name string, not from generated
        // constants.
        setContentView(ModUtils.getIdLayout(this, "activity_guide"));
        mBackgroundBanner = (BGABanner) findViewById(
                ModUtils.findViewId(this, "banner_guide_background"));
        mForegroundBanner = (BGABanner) findViewById(
                ModUtils.findViewId(this, "banner_guide_foreground"));
        // Neither banner autoplays, so pages change only when the user swipes; the background
        // fades while the foreground uses the alpha effect.
        mBackgroundBanner.setPageChangeDuration(1000);
        mBackgroundBanner.setTransitionEffect(TransitionEffect.Fade);
        mBackgroundBanner.setAutoPlayAble(false);
        mForegroundBanner.setPageChangeDuration(1000);
        mForegroundBanner.setTransitionEffect(TransitionEffect.Alpha);
        mForegroundBanner.setAutoPlayAble(false);
    }

    private void setListener() {
        // Registers the enter button and skip text, found by name, so a tap on either calls
        // onClickEnterOrSkip on this activity.
        mForegroundBanner.setEnterSkipViewIdAndDelegate(
                ModUtils.findViewId(this, "btn_guide_enter"),
                ModUtils.findViewId(this, "tv_guide_skip"), this);
    }

    private void processLogic() {
        // Both banners share one size object and get four pages each, in matching order.
        BGALocalImageSize localImageSize = new BGALocalImageSize(720, 1280, 320.0F, 640.0F);
        //1.设置数据源
        mBackgroundBanner.setData(localImageSize, ImageView.ScaleType.CENTER_CROP,
                ModUtils.getIdDrawable(GuideActivity.this, "uoko_guide_background_1"),
                ModUtils.getIdDrawable(GuideActivity.this, "uoko_guide_background_2"),
                ModUtils.getIdDrawable(GuideActivity.this, "uoko_guide_background_3"),
                ModUtils.getIdDrawable(GuideActivity.this, "uoko_guide_background_4")
        );
        mForegroundBanner.setData(localImageSize, ImageView.ScaleType.CENTER_CROP,
                ModUtils.getIdDrawable(GuideActivity.this, "uoko_guide_foreground_1"),
                ModUtils.getIdDrawable(GuideActivity.this, "uoko_guide_foreground_2"),
                ModUtils.getIdDrawable(GuideActivity.this, "uoko_guide_foreground_3"),
                ModUtils.getIdDrawable(GuideActivity.this, "uoko_guide_foreground_4")
        );
    }

    @Override
    public void onClickEnterOrSkip() {
        sharedPreferences = getSharedPreferences("DATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("IS_SHOW_SPLASH", false);
        // commit writes synchronously, so the flag is stored before MainActivity starts and this
        // activity finishes.
        editor.commit();
        Intent intent = new Intent(GuideActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, using the color id found under the name "white".
        mBackgroundBanner.setBackgroundResource(ModUtils.getIdColor(this, "white"));
    }
}
