/*
 * Keeps one ad model's list of units parsed from JSON and walks it in order. loadAds starts at
 * unit 0, and each load failure or unknown network name moves on to the next index, until one unit
 * fills or the list runs out, which reports to the shared listener. A fill stores that network's
 * interstitial and sets loaded. showAds consumes the fill and clears both ads, so each ad is shown
 * once. The listener is static, so the most recent constructor or setListener call decides where
 * the errors of every loader go.
 */
package math.libo;

import android.app.Activity;
import android.text.TextUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the interstitial of one ad model: tries its ad units in the order its JSON names them
 * until one fills, and shows the one that filled.
 */
public class AdLoader {

    /**
     * Static, so one listener serves every AdLoader; each constructor call replaces it.
     */
    private static AdsListener listener;

    public final List<AdInfo> adUnits = new ArrayList<>();

    /**
     * Starts empty and keeps its value when the model JSON has no model key.
     */
    private String name = "";
    private boolean loaded;
    private InterstitialAd adMobAd;
    private com.facebook.ads.InterstitialAd facebookAd;

    public AdLoader(JSONObject adModelData, Activity activity, AdsListener adsListener) {
        setListener(adsListener);
        init(adModelData, activity);
    }

    public static void setListener(AdsListener adsListener) {
        listener = adsListener;
    }

    /** Keeps the ad units that the model's JSON names, each a network name and a unit id. */
    public void init(JSONObject adModelData, Activity activity) {
        // Cleared before the null check, so a null model leaves the loader with no units.
        adUnits.clear();
        if (adModelData == null) {
            return;
        }
        name = JsonUtils.optString(adModelData, AdKeys.get(AdKeys.MODEL_KEY), name);
        JSONArray units = adModelData.optJSONArray(AdKeys.get(AdKeys.UNITS));
        for (int i = 0; units != null && i < units.length(); i++) {
            JSONObject unit = units.optJSONObject(i);
            String network = JsonUtils.optString(unit, AdKeys.get(AdKeys.NAME), "");
            String id = JsonUtils.optString(unit, AdKeys.get(AdKeys.ID), "");
            // An entry that is not an object, or that lacks a network name or an id, is skipped,
            // because JsonUtils returns the empty default for it.
            if (!TextUtils.isEmpty(network) && !TextUtils.isEmpty(id)) {
                adUnits.add(new AdInfo(id, network));
            }
        }
    }

    public void setKey(String key) {
        name = key;
    }

    public String getName() {
        return name;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAds(Activity activity) {
        // Reset first, so an ad from an earlier round is never shown while this round loads.
        loaded = false;
        adMobAd = null;
        facebookAd = null;
        loadUnit(activity, 0);
    }

    private void loadUnit(final Activity activity, final int index) {
        // Ends the chain: with two units that both fail, indexes 0, 1 and 2 are tried and index 2
        // reports the error; an empty list reports it at once.
        if (index >= adUnits.size()) {
            if (listener != null) {
                listener.onError(name, "no ad unit filled");
            }
            return;
        }
        AdInfo unit = adUnits.get(index);
        // Network names match ignoring case, so "AdMob" also selects this branch.
        if (unit.getName().equalsIgnoreCase(AdKeys.get(AdKeys.ADMOB))) {
            final InterstitialAd ad = new InterstitialAd(activity);
            ad.setAdUnitId(unit.getId());
            ad.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    adMobAd = ad;
                    loaded = true;
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    loadUnit(activity, index + 1);
                }
            });
            ad.loadAd(new AdRequest.Builder().build());
        } else if (unit.getName().equalsIgnoreCase(AdKeys.get(AdKeys.FACEBOOK))) {
            final com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(activity, unit.getId());
            ad.setAdListener(new InterstitialAdListener() {
                @Override
                public void onError(Ad failed, AdError adError) {
                    loadUnit(activity, index + 1);
                }

                @Override
                public void onAdLoaded(Ad filled) {
                    facebookAd = ad;
                    loaded = true;
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            ad.loadAd();
        } else {
            // A network name other than admob or facebook is skipped at once, with no load
            // attempt.
            loadUnit(activity, index + 1);
        }
    }

    /** Shows the ad that loadAds loaded; without one, loads the first unit and shows it once it fills. */
    public void showAds(Activity activity) {
        if (loaded) {
            // Consumed before showing, and both ads are cleared afterwards, so each loaded ad is
            // shown at most once and the next show needs a new loadAds.
            loaded = false;
            if (adMobAd != null) {
                adMobAd.show();
            } else {
                facebookAd.show();
            }
            adMobAd = null;
            facebookAd = null;
        } else if (!adUnits.isEmpty()) {
            // Only the first unit's network name and id are passed here; with no units nothing
            // happens.
            AdConfig.showInterstitial(adUnits.get(0).getName(), adUnits.get(0).getId(), activity);
        }
    }
}
