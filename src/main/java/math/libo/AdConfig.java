package math.libo;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import math.libn.AppHelper;
import math.libn.Prefs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdConfig {

    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    private static AdsListener adsListener;

    public static ArrayList<AdEntry> adList;

    static boolean adEnabled;
    static boolean adsPaused;
    static View exitView;

    static RelativeLayout bannerLayout;

    static {
        String[] decoded = new String[83];
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\u0006';
        int index = 0;
        int offset = -1;
        outer:
        while (true) {
            int start = offset + 1;
            String chunk = data.substring(start, start + chunkLength);
            int phase = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                int charCount = chars.length;
                int pos;
                int xorPending;
                if (charCount <= 1) {
                    pos = 0;
                    xorPending = 1;
                } else {
                    pos = 0;
                    xorPending = 0;
                }
                while (true) {
                    if (xorPending != 0) {
                        int step = pos;
                        while (true) {
                            char current = chars[pos];
                            int mask;
                            switch (step % 7) {
                                case 0: mask = 9; break;
                                case 1: mask = 37; break;
                                case 2: mask = 45; break;
                                case 3: mask = 16; break;
                                case 4: mask = 3; break;
                                case 5: mask = 31; break;
                                default: mask = 22; break;
                            }
                            chars[pos] = (char) (current ^ mask);
                            step++;
                            if (charCount != 0) {
                                break;
                            }
                            pos = charCount;
                        }
                        pos = step;
                        xorPending = 0;
                        continue;
                    }
                    if (charCount <= pos) {
                        String value = new String(chars).intern();
                        int next;
                        if (phase != 0) {
                            int nextIndex = index + 1;
                            decoded[index] = value;
                            offset = start + chunkLength;
                            if (offset < dataLength) {
                                chunkLength = data.charAt(offset);
                                index = nextIndex;
                                continue outer;
                            }
                            dataLength = "".length();
                            data = "";
                            index = nextIndex;
                            next = -1;
                            chunkLength = '\f';
                        } else {
                            int nextIndex = index + 1;
                            decoded[index] = value;
                            next = start + chunkLength;
                            if (next >= dataLength) {
                                break outer;
                            }
                            chunkLength = data.charAt(next);
                            index = nextIndex;
                        }
                        start = next + 1;
                        chunk = data.substring(start, start + chunkLength);
                        phase = 0;
                        break;
                    }
                    xorPending = 1;
                }
            }
        }
        encodedStrings = decoded;
        decodedStrings = new String[83];
        adList = new ArrayList<>();
        adEnabled = false;
        adsPaused = false;
    }

    private static String decode(int id, int key) {
        int slot = (id ^ 0xffffab48) & 0xffff;
        if (decodedStrings[slot] == null) {
            final char[] chars = encodedStrings[slot].toCharArray();
            int pos = 0;
            int seed;
            switch (chars[0] & 0xff) {
                case 0: seed = 59; break;
                case 1: seed = 81; break;
                case 2: seed = 100; break;
                case 3: seed = 172; break;
                case 4: seed = 2; break;
                case 5: seed = 145; break;
                case 6: seed = 175; break;
                case 7: seed = 21; break;
                case 8: seed = 4; break;
                case 9: seed = 213; break;
                case 10: seed = 250; break;
                case 11: seed = 215; break;
                case 12: seed = 218; break;
                case 13: seed = 152; break;
                case 14: seed = 142; break;
                case 15: seed = 228; break;
                case 16: seed = 222; break;
                case 17: seed = 63; break;
                case 18: seed = 118; break;
                case 19: seed = 210; break;
                case 20: seed = 83; break;
                case 21: seed = 61; break;
                case 22: seed = 127; break;
                case 23: seed = 227; break;
                case 24: seed = 42; break;
                case 25: seed = 65; break;
                case 26: seed = 241; break;
                case 27: seed = 219; break;
                case 28: seed = 88; break;
                case 29: seed = 135; break;
                case 30: seed = 220; break;
                case 31: seed = 234; break;
                case 32: seed = 73; break;
                case 33: seed = 75; break;
                case 34: seed = 236; break;
                case 35: seed = 62; break;
                case 36: seed = 157; break;
                case 37: seed = 159; break;
                case 38: seed = 8; break;
                case 39: seed = 191; break;
                case 40: seed = 128; break;
                case 41: seed = 76; break;
                case 42: seed = 134; break;
                case 43: seed = 3; break;
                case 44: seed = 51; break;
                case 45: seed = 36; break;
                case 46: seed = 238; break;
                case 47: seed = 120; break;
                case 48: seed = 150; break;
                case 49: seed = 130; break;
                case 50: seed = 22; break;
                case 51: seed = 7; break;
                case 52: seed = 115; break;
                case 53: seed = 224; break;
                case 54: seed = 20; break;
                case 55: seed = 14; break;
                case 56: seed = 255; break;
                case 57: seed = 144; break;
                case 58: seed = 173; break;
                case 59: seed = 6; break;
                case 60: seed = 9; break;
                case 61: seed = 72; break;
                case 62: seed = 33; break;
                case 63: seed = 167; break;
                case 64: seed = 82; break;
                case 65: seed = 64; break;
                case 66: seed = 131; break;
                case 67: seed = 47; break;
                case 68: seed = 38; break;
                case 69: seed = 229; break;
                case 70: seed = 31; break;
                case 71: seed = 254; break;
                case 72: seed = 187; break;
                case 73: seed = 200; break;
                case 74: seed = 205; break;
                case 75: seed = 119; break;
                case 76: seed = 85; break;
                case 77: seed = 209; break;
                case 78: seed = 10; break;
                case 79: seed = 185; break;
                case 80: seed = 168; break;
                case 81: seed = 199; break;
                case 82: seed = 177; break;
                case 83: seed = 149; break;
                case 84: seed = 192; break;
                case 85: seed = 138; break;
                case 86: seed = 206; break;
                case 87: seed = 148; break;
                case 88: seed = 90; break;
                case 89: seed = 52; break;
                case 90: seed = 201; break;
                case 91: seed = 170; break;
                case 92: seed = 165; break;
                case 93: seed = 246; break;
                case 94: seed = 230; break;
                case 95: seed = 245; break;
                case 96: seed = 86; break;
                case 97: seed = 1; break;
                case 98: seed = 182; break;
                case 99: seed = 225; break;
                case 100: seed = 129; break;
                case 101: seed = 164; break;
                case 102: seed = 226; break;
                case 103: seed = 41; break;
                case 104: seed = 34; break;
                case 105: seed = 156; break;
                case 106: seed = 252; break;
                case 107: seed = 68; break;
                case 108: seed = 49; break;
                case 109: seed = 35; break;
                case 110: seed = 202; break;
                case 111: seed = 95; break;
                case 112: seed = 140; break;
                case 113: seed = 235; break;
                case 114: seed = 60; break;
                case 115: seed = 55; break;
                case 116: seed = 87; break;
                case 117: seed = 46; break;
                case 118: seed = 174; break;
                case 119: seed = 57; break;
                case 120: seed = 183; break;
                case 121: seed = 26; break;
                case 122: seed = 98; break;
                case 123: seed = 80; break;
                case 124: seed = 162; break;
                case 125: seed = 25; break;
                case 126: seed = 232; break;
                case 127: seed = 133; break;
                case 128: seed = 195; break;
                case 129: seed = 56; break;
                case 130: seed = 194; break;
                case 131: seed = 67; break;
                case 132: seed = 97; break;
                case 133: seed = 160; break;
                case 134: seed = 5; break;
                case 135: seed = 233; break;
                case 136: seed = 151; break;
                case 137: seed = 122; break;
                case 138: seed = 188; break;
                case 139: seed = 102; break;
                case 140: seed = 190; break;
                case 141: seed = 117; break;
                case 142: seed = 158; break;
                case 143: seed = 27; break;
                case 144: seed = 248; break;
                case 145: seed = 105; break;
                case 146: seed = 196; break;
                case 147: seed = 146; break;
                case 148: seed = 96; break;
                case 149: seed = 155; break;
                case 150: seed = 114; break;
                case 151: seed = 249; break;
                case 152: seed = 169; break;
                case 153: seed = 253; break;
                case 154: seed = 123; break;
                case 155: seed = 214; break;
                case 156: seed = 107; break;
                case 157: seed = 184; break;
                case 158: seed = 48; break;
                case 159: seed = 0; break;
                case 160: seed = 193; break;
                case 161: seed = 108; break;
                case 162: seed = 212; break;
                case 163: seed = 154; break;
                case 164: seed = 247; break;
                case 165: seed = 171; break;
                case 166: seed = 176; break;
                case 167: seed = 243; break;
                case 168: seed = 106; break;
                case 169: seed = 163; break;
                case 170: seed = 44; break;
                case 171: seed = 111; break;
                case 172: seed = 132; break;
                case 173: seed = 124; break;
                case 174: seed = 92; break;
                case 175: seed = 23; break;
                case 176: seed = 45; break;
                case 177: seed = 15; break;
                case 178: seed = 216; break;
                case 179: seed = 161; break;
                case 180: seed = 217; break;
                case 181: seed = 178; break;
                case 182: seed = 77; break;
                case 183: seed = 94; break;
                case 184: seed = 223; break;
                case 185: seed = 91; break;
                case 186: seed = 50; break;
                case 187: seed = 99; break;
                case 188: seed = 112; break;
                case 189: seed = 136; break;
                case 190: seed = 237; break;
                case 191: seed = 28; break;
                case 192: seed = 113; break;
                case 193: seed = 18; break;
                case 194: seed = 32; break;
                case 195: seed = 13; break;
                case 196: seed = 54; break;
                case 197: seed = 139; break;
                case 198: seed = 116; break;
                case 199: seed = 186; break;
                case 200: seed = 101; break;
                case 201: seed = 24; break;
                case 202: seed = 37; break;
                case 203: seed = 179; break;
                case 204: seed = 30; break;
                case 205: seed = 125; break;
                case 206: seed = 221; break;
                case 207: seed = 110; break;
                case 208: seed = 19; break;
                case 209: seed = 70; break;
                case 210: seed = 141; break;
                case 211: seed = 239; break;
                case 212: seed = 240; break;
                case 213: seed = 121; break;
                case 214: seed = 16; break;
                case 215: seed = 189; break;
                case 216: seed = 166; break;
                case 217: seed = 103; break;
                case 218: seed = 79; break;
                case 219: seed = 43; break;
                case 220: seed = 29; break;
                case 221: seed = 126; break;
                case 222: seed = 231; break;
                case 223: seed = 93; break;
                case 224: seed = 84; break;
                case 225: seed = 17; break;
                case 226: seed = 71; break;
                case 227: seed = 58; break;
                case 228: seed = 53; break;
                case 229: seed = 203; break;
                case 230: seed = 181; break;
                case 231: seed = 104; break;
                case 232: seed = 211; break;
                case 233: seed = 78; break;
                case 234: seed = 251; break;
                case 235: seed = 69; break;
                case 236: seed = 153; break;
                case 237: seed = 244; break;
                case 238: seed = 12; break;
                case 239: seed = 39; break;
                case 240: seed = 137; break;
                case 241: seed = 143; break;
                case 242: seed = 40; break;
                case 243: seed = 109; break;
                case 244: seed = 197; break;
                case 245: seed = 66; break;
                case 246: seed = 180; break;
                case 247: seed = 198; break;
                case 248: seed = 204; break;
                case 249: seed = 207; break;
                case 250: seed = 89; break;
                case 251: seed = 208; break;
                case 252: seed = 147; break;
                case 253: seed = 74; break;
                case 254: seed = 11; break;
                default: seed = 242; break;
            }
            int evenKey = (key & 0xff) - seed;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((key & 0xffff) >>> 8) - seed;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (; pos < chars.length; pos++) {
                final char current = chars[pos];
                if (pos % 2 == 0) {
                    chars[pos] = (char) (current ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[pos]) & 0xff;
                } else {
                    chars[pos] = (char) (current ^ oddKey);
                    oddKey = ((oddKey << 5 | oddKey >>> 3) ^ chars[pos]) & 0xff;
                }
            }
            decodedStrings[slot] = new String(chars).intern();
        }
        return decodedStrings[slot];
    }

    public static String getAdJson(final Context context) {
        final Prefs adPrefs = AppHelper.getPrefs(context, decode(-21680, -8995), 0);
        JSONArray jsonArray = null;
        try {
            final String str = new String(Base64.decode(adPrefs.getString(decode(-21687, 3611), "").getBytes(), Base64.CRLF));
            if (JsonUtils.isJson(str)) {
                final JSONObject adsAllData = new JSONObject(str);
                if (adsAllData.has(decode(-21634, -6421))) {
                    jsonArray = adsAllData.getJSONArray(decode(-21654, 10250));
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        if (jsonArray == null) {
            AdOverlay.log(decode(-21647, 2538));
            return decode(-21672, 25529);
        }
        return jsonArray.toString();
    }

    public static boolean isAdEnabled(final Context context) {
        final Prefs adPrefs = AppHelper.getPrefs(context, decode(-21680, -8995), 0);
        JSONObject adsConfigData = null;
        try {
            final String str = new String(Base64.decode(adPrefs.getString(decode(-21687, 3611), "").getBytes(), Base64.CRLF));
            if (JsonUtils.isJson(str)) {
                final JSONObject adsAllData = new JSONObject(str);
                if (adsAllData.has(AdKeys.get(AdKeys.ADS))) {
                    adsConfigData = (JSONObject) adsAllData.get(AdKeys.get(AdKeys.ADS));
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        if (adsConfigData == null) {
            return false;
        }
        boolean adEnabled = false;
        try {
            final Iterator<String> iter = adsConfigData.keys();
            while (iter.hasNext()) {
                final String adModel = iter.next();
                final Object obj = adsConfigData.get(adModel);
                if (obj instanceof JSONObject) {
                    if (adModel.equalsIgnoreCase(decode(-21756, 28773))) {
                        adEnabled = true;
                        break;
                    }
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return adEnabled;
    }

    private static void displayBanner(final Context context, final int bannerPosition) {
        boolean isRemoved = false;
        final Prefs adPrefs = AppHelper.getPrefs(context, decode(-21680, -8995), 0);
        isRemoved = adPrefs.getBoolean(decode(-21652, -25960), false);
        if (isRemoved) {
            AdOverlay.log(decode(-21686, -2911));
            return;
        }
        AdOverlay.log(decode(-21753, 26743));
        String name = "";
        String id = "";
        JSONObject adsConfigData = null;
        try {
            final String str = new String(Base64.decode(adPrefs.getString(decode(-21687, 3611), "").getBytes(), Base64.CRLF));
            if (JsonUtils.isJson(str)) {
                final JSONObject adsAllData = new JSONObject(str);
                if (adsAllData.has(AdKeys.get(AdKeys.ADS))) {
                    adsConfigData = (JSONObject) adsAllData.get(AdKeys.get(AdKeys.ADS));
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        if (adsConfigData == null) {
            AdOverlay.log(decode(-21751, -6366));
            return;
        }
        try {
            final Iterator<String> iter = adsConfigData.keys();
            while (iter.hasNext()) {
                final String adModel = iter.next();
                final Object obj = adsConfigData.get(adModel);
                if (obj instanceof JSONObject) {
                    final JSONObject jsonObject = (JSONObject) obj;
                    if (adModel.equalsIgnoreCase(decode(-21748, 6470))) {
                        name = JsonUtils.optString(jsonObject, AdKeys.get(AdKeys.NAME), "");
                        id = JsonUtils.optString(jsonObject, AdKeys.get(AdKeys.ID), "");
                    }
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(name)) {
            if (!TextUtils.isEmpty(id)) {
                AdOverlay.log(decode(-21690, -1067) + name + decode(-21656, 2634) + id);
                int gravity;
                switch (bannerPosition % 6) {
                    case 0: {
                        gravity = Gravity.TOP | Gravity.LEFT;
                        break;
                    }
                    case 2: {
                        gravity = Gravity.TOP | Gravity.RIGHT;
                        break;
                    }
                    case 3: {
                        gravity = Gravity.BOTTOM | Gravity.RIGHT;
                        break;
                    }
                    case 4: {
                        gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                        break;
                    }
                    case 5: {
                        gravity = Gravity.BOTTOM | Gravity.LEFT;
                        break;
                    }
                    default: {
                        gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                        break;
                    }
                }
                final WindowManager wm = (WindowManager) context.getSystemService(decode(-21688, -13137));
                WindowManager.LayoutParams params;
                if (Flags.enabled) {
                    params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                            WindowManager.LayoutParams.TYPE_APPLICATION_PANEL, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, PixelFormat.TRANSLUCENT);
                }
                else {
                    params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                            WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, PixelFormat.TRANSLUCENT);
                }
                params.gravity = gravity;
                try {
                    final Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new BannerTask(context, wm, name, id, params));
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
        AdOverlay.log(decode(-21689, 15965));
    }

    public static void addTest(final String id) {
        AdSettings.addTestDevice(id);
    }

    public static void loadAds(final Activity activity) {
        final String intro = decode(-21759, 20551);
        final String adKey = decode(-21760, -6253);
        final boolean debug = AdOverlay.debugMode;
        AdOverlay.log(intro + adKey);
        if (AppHelper.getPrefs(activity, decode(-21680, -8995), 0).getBoolean(decode(-21652, -25960), false)) {
            AdOverlay.log(decode(-21686, -2911));
            return;
        }
        final Prefs adPrefs = AppHelper.getPrefs(activity, decode(-21680, -8995), 0);
        JSONObject originalAdsData = null;
        try {
            String adRawData = new String(Base64.decode(adPrefs.getString(decode(-21687, 3611), "").getBytes(), Base64.CRLF));
            if (JsonUtils.isJson(adRawData)) {
                final JSONObject adsAllData = new JSONObject(adRawData);
                if (adsAllData.has(AdKeys.get(AdKeys.ADS))) {
                    originalAdsData = (JSONObject) adsAllData.get(AdKeys.get(AdKeys.ADS));
                }
                else {
                    originalAdsData = null;
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            if (AdConfig.adsListener != null) {
                AdConfig.adsListener.onError(decode(-21760, -6253), decode(-21676, -29547));
            }
            originalAdsData = null;
        }
        JSONObject adsConfigData = (originalAdsData != null) ? originalAdsData : buildConfigFor(decode(-21760, -6253), activity);
        boolean hasAdModel = false;
        JSONObject jsonObject = null;
        try {
            final Iterator<String> iter = adsConfigData.keys();
            while (iter.hasNext()) {
                final String adModel = iter.next();
                final Object obj = adsConfigData.get(adModel);
                if (obj instanceof JSONObject) {
                    final JSONObject adModelData = (JSONObject) adsConfigData.get(adModel);
                    if (adModel.equalsIgnoreCase(decode(-21644, -1655))) {
                        AdConfig.adEnabled = true;
                    }
                    if (!(adModel.equalsIgnoreCase(decode(-21760, -6253)) || (adModel.equalsIgnoreCase(decode(-21644, -1655)) && debug))) {
                        continue;
                    }
                    jsonObject = adModelData;
                    adModelData.put(AdKeys.get(AdKeys.MODEL_KEY), adModel);
                    hasAdModel = true;
                }
                if (debug) {
                    break;
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            if (AdConfig.adsListener != null) {
                AdConfig.adsListener.onError(decode(-21760, -6253), decode(-21681, 8965));
            }
        }
        if (!hasAdModel && AdConfig.adsListener != null) {
            AdConfig.adsListener.onError(decode(-21760, -6253), decode(-21645, 18150) + decode(-21760, -6253) + decode(-21736, -19132));
        }
        final int presentationCount = adPrefs.getInt(AdKeys.get(AdKeys.COUNT_PREFIX) + decode(-21760, -6253), 0) + 1;
        adPrefs.edit().putInt(AdKeys.get(AdKeys.COUNT_PREFIX) + decode(-21760, -6253), presentationCount).apply();
        for (int i = 0; i < AdConfig.adList.size(); ++i) {
            final AdEntry entry = AdConfig.adList.get(i);
            if (entry.getId().equalsIgnoreCase(decode(-21760, -6253))) {
                entry.getLoader().init(jsonObject, activity);
                AdLoader.setListener(AdConfig.adsListener);
                if (entry.getLoader().adUnits.isEmpty()) {
                    if (AdConfig.adsListener != null) {
                        AdConfig.adsListener.onError(entry.getLoader().getName(), decode(-21750, -4003) + entry.getLoader().getName());
                    }
                    if (!debug) {
                        return;
                    }
                }
                final int lastTime = AppHelper.getPrefs(activity, decode(-21680, -8995), 0).getInt(decode(-21648, 31889) + decode(-21760, -6253), 0);
                if ((int) (System.currentTimeMillis() / 1000L) - lastTime <= 1800 && entry.getLoader().isLoaded()) {
                    AdOverlay.log(decode(-21683, 28018) + decode(-21760, -6253) + decode(-21696, -25200) + ((int) (System.currentTimeMillis() / 1000L) - lastTime - 1800) + decode(-21665, 12829) + entry.getLoader().isLoaded());
                    if (!debug) {
                        return;
                    }
                }
                entry.getLoader().loadAds(activity);
                AdOverlay.log(decode(-21671, -18350));
                return;
            }
            if (debug) {
                break;
            }
        }
        final AdLoader loader = new AdLoader(jsonObject, activity, AdConfig.adsListener);
        loader.setKey(decode(-21760, -6253));
        if (loader.adUnits.isEmpty()) {
            if (AdConfig.adsListener != null) {
                AdConfig.adsListener.onError(loader.getName(), decode(-21750, -4003) + loader.getName());
                // in debug mode loading is attempted even without ad units
                if (debug) {
                    loader.loadAds(activity);
                }
            }
        }
        else {
            loader.loadAds(activity);
        }
        final AdEntry newEntry = new AdEntry(loader, decode(-21760, -6253));
        AdConfig.adList.add(newEntry);
    }

    public static void loadExitAds(final Activity activity) {
        final Prefs adPrefs = AppHelper.getPrefs(activity, decode(-21680, -8995), 0);
        if (adPrefs.getBoolean(decode(-21652, -25960), false)) {
            AdOverlay.log(decode(-21686, -2911));
            return;
        }
        try {
            activity.runOnUiThread(new ExitAdTask(activity));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setAdListener(final AdsListener _adsListener) {
        AdConfig.adsListener = _adsListener;
        AdLoader.setListener(AdConfig.adsListener);
    }

    public static void setDefaultAds(final Context context, final String fbBanner, final String fbInt, final int fbBImpression, final int fbIImpression) {
        final Prefs prefs = AppHelper.getPrefs(context, decode(-21693, 27766), 0);
        prefs.edit().putString(decode(-21666, -19946), fbBanner).apply();
        prefs.edit().putString(decode(-21668, -18072), fbInt).apply();
        prefs.edit().putInt(decode(-21758, 8712), fbBImpression).apply();
        prefs.edit().putInt(decode(-21661, -11163), fbIImpression).apply();
    }

    public static void setDefaultAds(final Context context, final String fbBanner, final String fbInt, final int fbBImpression, final int fbIImpression, final int adMobBImpression, final int adMobBClick, final int adMobIImpression, final int adMobIClick) {
        final Prefs prefs = AppHelper.getPrefs(context, decode(-21664, -12403), 0);
        prefs.edit().putString(decode(-21666, -19946), fbBanner).apply();
        prefs.edit().putString(decode(-21668, -18072), fbInt).apply();
        prefs.edit().putInt(decode(-21758, 8712), fbBImpression).apply();
        prefs.edit().putInt(decode(-21661, -11163), fbIImpression).apply();
        prefs.edit().putInt(decode(-21636, -5788), adMobBImpression).apply();
        prefs.edit().putInt(decode(-21653, 17601), adMobBClick).apply();
        prefs.edit().putInt(decode(-21663, -17628), adMobIImpression).apply();
        prefs.edit().putInt(decode(-21633, 29417), adMobIClick).apply();
    }

    public static void setDefaultAds(final Context context, final String adMobApp, final String fbBanner, final String fbInt, final int fbBImpression, final int fbIImpression) {
        final Prefs prefs = AppHelper.getPrefs(context, decode(-21749, 8037) + adMobApp, 0);
        prefs.edit().putString(decode(-21639, 16457), fbBanner).apply();
        prefs.edit().putString(decode(-21640, 4421), fbInt).apply();
        prefs.edit().putInt(decode(-21670, -26457), fbBImpression).apply();
        prefs.edit().putInt(decode(-21677, 13047), fbIImpression).apply();
    }

    public static void setDefaultAds(final Context context, final String adMobApp, final String fbBanner, final String fbInt, final int fbBImpression, final int fbIImpression, final int adMobBImpression, final int adMobBClick, final int adMobIImpression, final int adMobIClick) {
        final Prefs prefs = AppHelper.getPrefs(context, decode(-21673, 14028) + adMobApp, 0);
        prefs.edit().putString(decode(-21666, -19946), fbBanner).apply();
        prefs.edit().putString(decode(-21668, -18072), fbInt).apply();
        prefs.edit().putInt(decode(-21758, 8712), fbBImpression).apply();
        prefs.edit().putInt(decode(-21661, -11163), fbIImpression).apply();
        prefs.edit().putInt(decode(-21636, -5788), adMobBImpression).apply();
        prefs.edit().putInt(decode(-21746, 4801), adMobBClick).apply();
        prefs.edit().putInt(decode(-21679, -16560), adMobIImpression).apply();
        prefs.edit().putInt(decode(-21651, 32046), adMobIClick).apply();
    }

    private static boolean shouldShow(final int probability) {
        if (probability <= 0) {
            return false;
        }
        if (probability >= 100) {
            return true;
        }
        final int random = new Random().nextInt(100);
        return random < probability;
    }

    private static boolean shouldShowAd(final String adKey, final int everyI, final int everyClick, final Context context) {
        if (everyI == 0) {
            return false;
        }
        if (everyClick == 0) {
            return false;
        }
        final Prefs counterPrefs = AppHelper.getPrefs(context, decode(-21680, -8995), 0);
        final int presentationCount = counterPrefs.getInt(AdKeys.get(AdKeys.COUNT_PREFIX) + adKey, 0);
        if (presentationCount < everyI) {
            return false;
        }
        if (presentationCount == everyI) {
            return true;
        }
        final int everyToMatch = presentationCount - everyI;
        return everyToMatch % everyClick == 0;
    }

    public static void showInterstitial(final String whichAd, final String adID, final Context context) {
        if (!TextUtils.isEmpty(whichAd)) {
            if (whichAd.equalsIgnoreCase(AdKeys.get(AdKeys.ADMOB))) {
                if (TextUtils.isEmpty(adID)) {
                    return;
                }
                final InterstitialAd mInterstitialAd = new InterstitialAd(context);
                mInterstitialAd.setAdUnitId(adID);
                final AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
                mInterstitialAd.setAdListener(new AdMobInterstitialListener(mInterstitialAd));
            }
            else if (whichAd.equalsIgnoreCase(AdKeys.get(AdKeys.OTHER_NETWORK))) {
                if (TextUtils.isEmpty(adID)) {
                    return;
                }
            }
            else if (whichAd.equalsIgnoreCase(AdKeys.get(AdKeys.FACEBOOK))) {
                if (TextUtils.isEmpty(adID)) {
                    return;
                }
                final com.facebook.ads.InterstitialAd f_interstitialAd = new com.facebook.ads.InterstitialAd(context, adID);
                f_interstitialAd.setAdListener(new FacebookInterstitialListener(f_interstitialAd));
                f_interstitialAd.loadAd();
            }
        }
    }

    public static void hideBanner(final Context context) {
        final WindowManager wm = (WindowManager) context.getSystemService(decode(-21734, -24618));
        try {
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new HideBannerTask(wm));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void checkConfig(final Activity activity) {
        final Prefs adPrefs = AppHelper.getPrefs(activity, decode(-21662, -16287), 0);
        String adRawData = new String(Base64.decode(adPrefs.getString(decode(-21695, 24590), "").getBytes(), Base64.CRLF));
        try {
            if (JsonUtils.isJson(adRawData)) {
                final JSONObject adsAllData = new JSONObject(adRawData);
                final JSONObject exitAd = adsAllData.getJSONObject(AdKeys.get(AdKeys.SETTINGS));
                final String adModel = JsonUtils.optString(exitAd, AdKeys.get(AdKeys.ID), "");
                if (TextUtils.isEmpty(adModel)) {}
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isExitAdLoaded() {
        return AdConfig.exitView != null;
    }

    public static void showBanner(final Context context, final int bannerPosition) {
        boolean isRemoved = false;
        final Prefs adPrefs = AppHelper.getPrefs(context, decode(-21680, -8995), 0);
        isRemoved = adPrefs.getBoolean(decode(-21652, -25960), false);
        if (isRemoved) {
            AdOverlay.log(decode(-21686, -2911));
            return;
        }
        String name = "";
        String id = "";
        JSONObject adsConfigData = null;
        try {
            final String str = new String(Base64.decode(adPrefs.getString(decode(-21687, 3611), "").getBytes(), Base64.CRLF));
            if (JsonUtils.isJson(str)) {
                final JSONObject adsAllData = new JSONObject(str);
                if (adsAllData.has(AdKeys.get(AdKeys.ADS))) {
                    adsConfigData = (JSONObject) adsAllData.get(AdKeys.get(AdKeys.ADS));
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        if (adsConfigData == null) {
            AdOverlay.log(decode(-21751, -6366));
            return;
        }
        try {
            final Iterator<String> iter = adsConfigData.keys();
            while (iter.hasNext()) {
                final String adModel = iter.next();
                final Object obj = adsConfigData.get(adModel);
                if (obj instanceof JSONObject) {
                    final JSONObject jsonObject = (JSONObject) obj;
                    if (adModel.equalsIgnoreCase(decode(-21675, 13760))) {
                        name = JsonUtils.optString(jsonObject, AdKeys.get(AdKeys.NAME), "");
                        id = JsonUtils.optString(jsonObject, AdKeys.get(AdKeys.ID), "");
                    }
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(name)) {
            if (!TextUtils.isEmpty(id)) {
                AdOverlay.log(decode(-21674, -21041) + name + decode(-21656, 2634) + id);
                int gravity;
                switch (bannerPosition % 6) {
                    case 0: {
                        gravity = Gravity.TOP | Gravity.LEFT;
                        break;
                    }
                    case 2: {
                        gravity = Gravity.TOP | Gravity.RIGHT;
                        break;
                    }
                    case 3: {
                        gravity = Gravity.BOTTOM | Gravity.RIGHT;
                        break;
                    }
                    case 4: {
                        gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                        break;
                    }
                    case 5: {
                        gravity = Gravity.BOTTOM | Gravity.LEFT;
                        break;
                    }
                    default: {
                        gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                        break;
                    }
                }
                final WindowManager wm = (WindowManager) context.getSystemService(decode(-21734, -24618));
                WindowManager.LayoutParams params;
                if (Flags.enabled) {
                    params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                            WindowManager.LayoutParams.TYPE_APPLICATION_PANEL, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, PixelFormat.TRANSLUCENT);
                }
                else {
                    params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                            WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, PixelFormat.TRANSLUCENT);
                }
                params.gravity = gravity;
                try {
                    final Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new BannerTaskWithTimeout(context, wm, name, id, params, bannerPosition));
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
        AdOverlay.log(decode(-21757, 23851));
    }

    public static String getRatingDialog(final Context context) {
        String placementName = "";
        final Prefs adPrefs = AppHelper.getPrefs(context, decode(-21680, -8995), 0);
        JSONObject adsConfigData = null;
        try {
            final String str = new String(Base64.decode(adPrefs.getString(decode(-21687, 3611), "").getBytes(), Base64.CRLF));
            if (JsonUtils.isJson(str)) {
                final JSONObject adsAllData = new JSONObject(str);
                if (adsAllData.has(AdKeys.get(AdKeys.ADS))) {
                    adsConfigData = (JSONObject) adsAllData.get(AdKeys.get(AdKeys.ADS));
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        if (adsConfigData == null) {
            AdOverlay.log(decode(-21755, 6278));
            return "";
        }
        int value = 0;
        try {
            final Iterator<String> iter = adsConfigData.keys();
            while (iter.hasNext()) {
                final String adModel = iter.next();
                final Object obj = adsConfigData.get(adModel);
                if (obj instanceof JSONObject) {
                    final JSONObject jsonObject = (JSONObject) obj;
                    if (adModel.equalsIgnoreCase(decode(-21684, 30268))) {
                        placementName = JsonUtils.optString(jsonObject, AdKeys.get(AdKeys.ID), "");
                        final String countryCode = AdOverlay.getCountryCode(context);
                        final JSONObject imps = jsonObject.getJSONObject(decode(-21735, 21598));
                        if (imps != null) {
                            if (imps.has(countryCode)) {
                                value = JsonUtils.optInt(imps.getJSONObject(countryCode), decode(-21659, -22700), 0);
                            }
                            else {
                                value = JsonUtils.optInt(imps.getJSONObject(decode(-21644, -1655)), decode(-21659, -22700), 0);
                            }
                        }
                        AdOverlay.log(placementName + decode(-21752, -17096) + value);
                        if (shouldShow(value)) {
                            return placementName;
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void loadAds(final String adModel, final Activity activity) {
        boolean isRemoved = AppHelper.getPrefs(activity, decode(-21680, -8995), 0).getBoolean(decode(-21652, -25960), false);
        AdOverlay.log(decode(-21635, -21896) + adModel + isRemoved);
        if (isRemoved) {
            AdOverlay.log(decode(-21686, -2911));
            return;
        }
        final Prefs adPrefs = AppHelper.getPrefs(activity, decode(-21680, -8995), 0);
        JSONObject originalAdsData = null;
        try {
            String adRawData = new String(Base64.decode(adPrefs.getString(decode(-21687, 3611), "").getBytes(), Base64.CRLF));
            if (JsonUtils.isJson(adRawData)) {
                final JSONObject adsAllData = new JSONObject(adRawData);
                if (adsAllData.has(AdKeys.get(AdKeys.ADS))) {
                    originalAdsData = (JSONObject) adsAllData.get(AdKeys.get(AdKeys.ADS));
                }
                else {
                    originalAdsData = null;
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            if (AdConfig.adsListener != null) {
                AdConfig.adsListener.onError(adModel, decode(-21676, -29547));
            }
            originalAdsData = null;
        }
        JSONObject adsConfigData = (originalAdsData != null) ? originalAdsData : buildConfigFor(adModel, activity);
        boolean hasAdModel = false;
        JSONObject adModelData = null;
        int impression = 0;
        int click = 0;
        try {
            final Iterator<String> iter = adsConfigData.keys();
            while (iter.hasNext()) {
                final String configModel = iter.next();
                final Object obj = adsConfigData.get(configModel);
                if (obj instanceof JSONObject) {
                    final JSONObject modelData = (JSONObject) adsConfigData.get(configModel);
                    if (configModel.equalsIgnoreCase(decode(-21644, -1655))) {
                        AdConfig.adEnabled = true;
                    }
                    if (!configModel.equalsIgnoreCase(adModel)) {
                        continue;
                    }
                    impression = JsonUtils.optInt(modelData, AdKeys.get(AdKeys.IMPRESSION), 1);
                    click = JsonUtils.optInt(modelData, AdKeys.get(AdKeys.INTERVAL), 1);
                    adModelData = modelData;
                    modelData.put(AdKeys.get(AdKeys.MODEL_KEY), configModel);
                    hasAdModel = true;
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            if (AdConfig.adsListener != null) {
                AdConfig.adsListener.onError(adModel, decode(-21681, 8965));
            }
        }
        if (!hasAdModel && AdConfig.adsListener != null) {
            AdConfig.adsListener.onError(adModel, decode(-21645, 18150) + adModel + decode(-21736, -19132));
        }
        final int presentationCount = adPrefs.getInt(AdKeys.get(AdKeys.COUNT_PREFIX) + adModel, 0) + 1;
        adPrefs.edit().putInt(AdKeys.get(AdKeys.COUNT_PREFIX) + adModel, presentationCount).apply();
        if (shouldShowAd(adModel, impression, click, activity)) {
            for (int i = 0; i < AdConfig.adList.size(); ++i) {
                final AdEntry entry = AdConfig.adList.get(i);
                if (entry.getId().equalsIgnoreCase(adModel)) {
                    entry.getLoader().init(adModelData, activity);
                    AdLoader.setListener(AdConfig.adsListener);
                    if (entry.getLoader().adUnits.isEmpty()) {
                        if (AdConfig.adsListener != null) {
                            AdConfig.adsListener.onError(entry.getLoader().getName(), decode(-21750, -4003) + entry.getLoader().getName());
                        }
                    }
                    else {
                        entry.getLoader().loadAds(activity);
                    }
                    return;
                }
            }
            final AdLoader loader = new AdLoader(adModelData, activity, AdConfig.adsListener);
            loader.setKey(adModel);
            if (loader.adUnits.isEmpty()) {
                if (AdConfig.adsListener != null) {
                    AdConfig.adsListener.onError(loader.getName(), decode(-21750, -4003) + loader.getName());
                }
            }
            else {
                loader.loadAds(activity);
            }
            final AdEntry newEntry = new AdEntry(loader, adModel);
            AdConfig.adList.add(newEntry);
        }
        else if (AdConfig.adsListener != null) {
            AdConfig.adsListener.onError(adModel, decode(-21660, 12137) + adModel);
        }
    }

    public static void loadAndShowAds(final String adModel, final Activity activity) {
        AdOverlay.log(decode(-21667, -26531) + adModel);
        if (AppHelper.getPrefs(activity, decode(-21680, -8995), 0).getBoolean(decode(-21650, -32261), false)) {
            AdOverlay.log(decode(-21754, 26094));
            return;
        }
        final Prefs adPrefs = AppHelper.getPrefs(activity, decode(-21680, -8995), 0);
        JSONObject originalAdsData = null;
        try {
            String adRawData = new String(Base64.decode(adPrefs.getString(decode(-21687, 3611), "").getBytes(), Base64.CRLF));
            if (JsonUtils.isJson(adRawData)) {
                final JSONObject adsAllData = new JSONObject(adRawData);
                if (adsAllData.has(AdKeys.get(AdKeys.ADS))) {
                    originalAdsData = (JSONObject) adsAllData.get(AdKeys.get(AdKeys.ADS));
                }
                else {
                    originalAdsData = null;
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            if (AdConfig.adsListener != null) {
                AdConfig.adsListener.onError(adModel, decode(-21649, 4676));
            }
            originalAdsData = null;
        }
        JSONObject adsConfigData = (originalAdsData != null) ? originalAdsData : buildConfigFor(adModel, activity);
        boolean hasAdModel = false;
        JSONObject adModelData = null;
        int impression = 0;
        int click = 0;
        try {
            final Iterator<String> iter = adsConfigData.keys();
            while (iter.hasNext()) {
                final String configModel = iter.next();
                final Object obj = adsConfigData.get(configModel);
                if (obj instanceof JSONObject) {
                    final JSONObject modelData = (JSONObject) adsConfigData.get(configModel);
                    AdOverlay.log(configModel);
                    if (configModel.equalsIgnoreCase(decode(-21745, 2149))) {
                        AdConfig.adEnabled = true;
                    }
                    if (!configModel.equalsIgnoreCase(adModel)) {
                        continue;
                    }
                    impression = JsonUtils.optInt(modelData, AdKeys.get(AdKeys.IMPRESSION), 1);
                    click = JsonUtils.optInt(modelData, AdKeys.get(AdKeys.INTERVAL), 1);
                    adModelData = modelData;
                    modelData.put(AdKeys.get(AdKeys.MODEL_KEY), configModel);
                    hasAdModel = true;
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            if (AdConfig.adsListener != null) {
                AdConfig.adsListener.onError(adModel, decode(-21658, -14));
            }
        }
        if (!hasAdModel && AdConfig.adsListener != null) {
            AdConfig.adsListener.onError(adModel, decode(-21643, -9792) + adModel + decode(-21747, -29046));
        }
        final int presentationCount = adPrefs.getInt(AdKeys.get(AdKeys.COUNT_PREFIX) + adModel, 0) + 1;
        adPrefs.edit().putInt(AdKeys.get(AdKeys.COUNT_PREFIX) + adModel, presentationCount).apply();
        if (shouldShowAd(adModel, impression, click, activity)) {
            final AdLoader loader = new AdLoader(adModelData, activity, AdConfig.adsListener);
            loader.setKey(adModel);
            if (loader.adUnits.isEmpty()) {
                if (AdConfig.adsListener != null) {
                    AdConfig.adsListener.onError(loader.getName(), decode(-21642, -4616) + loader.getName());
                }
            }
            else {
                loader.showAds(activity);
            }
        }
        else if (AdConfig.adsListener != null) {
            AdConfig.adsListener.onError(adModel, decode(-21655, -13755) + adModel);
        }
    }

    public static void showAds(final String adModel, final Activity activity) {
        AdOverlay.log(decode(-21637, -26796) + adModel);
        if (AppHelper.getPrefs(activity, decode(-21680, -8995), 0).getBoolean(decode(-21652, -25960), false)) {
            AdOverlay.log(decode(-21686, -2911));
            return;
        }
        final Prefs adPrefs = AppHelper.getPrefs(activity, decode(-21680, -8995), 0);
        JSONObject adsConfigData = null;
        try {
            String adRawData = new String(Base64.decode(adPrefs.getString(decode(-21687, 3611), "").getBytes(), Base64.CRLF));
            if (JsonUtils.isJson(adRawData)) {
                final JSONObject adsAllData = new JSONObject(adRawData);
                adsConfigData = adsAllData.has(AdKeys.get(AdKeys.ADS)) ? (JSONObject) adsAllData.get(AdKeys.get(AdKeys.ADS)) : null;
            }
            else {
                adsConfigData = buildConfigFor(adModel, activity);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            if (AdConfig.adsListener != null) {
                AdConfig.adsListener.onError(adModel, decode(-21676, -29547));
            }
        }
        int impression = 0;
        int click = 0;
        try {
            final Iterator<String> iter = adsConfigData.keys();
            while (iter.hasNext()) {
                final String configModel = iter.next();
                final Object obj = adsConfigData.get(configModel);
                if (obj instanceof JSONObject) {
                    final JSONObject adModelData = (JSONObject) adsConfigData.get(configModel);
                    if (!configModel.equalsIgnoreCase(adModel)) {
                        continue;
                    }
                    impression = JsonUtils.optInt(adModelData, AdKeys.get(AdKeys.IMPRESSION), 1);
                    click = JsonUtils.optInt(adModelData, AdKeys.get(AdKeys.INTERVAL), 1);
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            if (AdConfig.adsListener != null) {
                AdConfig.adsListener.onError(adModel, decode(-21681, 8965));
            }
        }
        if (shouldShowAd(adModel, impression, click, activity)) {
            for (int i = 0; i < AdConfig.adList.size(); ++i) {
                final AdEntry entry = AdConfig.adList.get(i);
                if (entry.getId().equalsIgnoreCase(adModel)) {
                    final AdLoader loader = entry.getLoader();
                    if (loader.adUnits.isEmpty()) {
                        if (AdConfig.adsListener != null) {
                            AdConfig.adsListener.onError(loader.getName(), decode(-21750, -4003) + loader.getName());
                        }
                    }
                    else {
                        loader.showAds(activity);
                    }
                }
            }
        }
    }

    public static void showAds(final Activity activity) {
        AdOverlay.log(decode(-21682, -1566) + decode(-21669, -30891));
        if (AppHelper.getPrefs(activity, decode(-21680, -8995), 0).getBoolean(decode(-21652, -25960), false)) {
            AdOverlay.log(decode(-21686, -2911));
            return;
        }
        final Prefs adPrefs = AppHelper.getPrefs(activity, decode(-21680, -8995), 0);
        JSONObject adsConfigData = null;
        try {
            String adRawData = new String(Base64.decode(adPrefs.getString(decode(-21687, 3611), "").getBytes(), Base64.CRLF));
            if (!JsonUtils.isJson(adRawData)) {
                adsConfigData = buildConfigFor(decode(-21760, -6253), activity);
            }
            else {
                final JSONObject adsAllData = new JSONObject(adRawData);
                if (adsAllData.has(AdKeys.get(AdKeys.ADS))) {
                    adsConfigData = (JSONObject) adsAllData.get(AdKeys.get(AdKeys.ADS));
                }
                else {
                    adsConfigData = null;
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            if (AdConfig.adsListener != null) {
                AdConfig.adsListener.onError(decode(-21760, -6253), decode(-21676, -29547));
            }
            adsConfigData = null;
        }
        int everyMinute = 60;
        JSONObject adModelData = null;
        try {
            final Iterator<String> iter = adsConfigData.keys();
            while (iter.hasNext()) {
                final String adModel = iter.next();
                final Object obj = adsConfigData.get(adModel);
                if (obj instanceof JSONObject) {
                    final JSONObject jsonObject = (JSONObject) adsConfigData.get(adModel);
                    if (!adModel.equalsIgnoreCase(decode(-21760, -6253))) {
                        continue;
                    }
                    everyMinute = JsonUtils.optInt(jsonObject, AdKeys.get(AdKeys.INTERVAL), 60);
                    adModelData = jsonObject;
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            if (AdConfig.adsListener != null) {
                AdConfig.adsListener.onError(decode(-21760, -6253), decode(-21681, 8965));
            }
        }
        final Prefs timePrefs = AppHelper.getPrefs(activity, decode(-21680, -8995), 0);
        final int lastTime = timePrefs.getInt(decode(-21760, -6253), 0);
        if ((int) (System.currentTimeMillis() / 1000L) - lastTime < everyMinute) {
            if (AdConfig.adsListener != null) {
                AdConfig.adsListener.onError(decode(-21760, -6253), decode(-21657, -11806) + (everyMinute - ((int) (System.currentTimeMillis() / 1000L) - lastTime)));
            }
            return;
        }
        for (int i = 0; i < AdConfig.adList.size(); ++i) {
            final AdEntry entry = AdConfig.adList.get(i);
            if (entry.getId().equalsIgnoreCase(decode(-21760, -6253))) {
                final AdLoader loader = entry.getLoader();
                if (!loader.adUnits.isEmpty()) {
                    loader.showAds(activity);
                    AppHelper.getPrefs(activity, decode(-21680, -8995), 0).edit().putInt(decode(-21760, -6253), (int) (System.currentTimeMillis() / 1000L)).apply();
                    return;
                }
                if (AdConfig.adsListener != null) {
                    AdConfig.adsListener.onError(loader.getName(), decode(-21750, -4003) + loader.getName());
                }
                return;
            }
        }
        final AdLoader loader = new AdLoader(adModelData, activity, AdConfig.adsListener);
        loader.setKey(decode(-21760, -6253));
        if (loader.adUnits.isEmpty()) {
            if (AdConfig.adsListener != null) {
                AdConfig.adsListener.onError(loader.getName(), decode(-21750, -4003) + loader.getName());
            }
        }
        else {
            loader.showAds(activity);
            AppHelper.getPrefs(activity, decode(-21680, -8995), 0).edit().putInt(decode(-21760, -6253), (int) (System.currentTimeMillis() / 1000L)).apply();
        }
        final AdEntry newEntry = new AdEntry(loader, decode(-21760, -6253));
        AdConfig.adList.add(newEntry);
    }

    public static void showExitAds(final Activity activity) {
        try {
            final Prefs adPrefs = AppHelper.getPrefs(activity, decode(-21680, -8995), 0);
            if (adPrefs.getBoolean(decode(-21652, -25960), false)) {
                AdOverlay.log(decode(-21686, -2911));
                return;
            }
            final String exitAdPlacementId = parseConfig(activity).getId();
            activity.runOnUiThread(new ExitAdDisplayTask(activity, parseConfig(activity).getName(), exitAdPlacementId));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static JSONObject buildConfigFor(final String adModel, final Context context) {
        String adKey;
        final Prefs modelPrefs = AppHelper.getPrefs(context, decode(-21673, 14028) + adModel, 0);
        if (!modelPrefs.getString(decode(-21666, -19946), "").equalsIgnoreCase("")) {
            adKey = decode(-21673, 14028) + adModel;
        }
        else {
            adKey = decode(-21664, -12403);
        }
        final Prefs prefs = AppHelper.getPrefs(context, adKey, 0);
        final JSONObject adsConfigData = new JSONObject();
        try {
            final String adModelType = prefs.getString(decode(-21666, -19946), "");
            final String adId = prefs.getString(decode(-21668, -18072), "");
            final int impression = prefs.getInt(decode(-21758, 8712), 1);
            final int click = prefs.getInt(decode(-21661, -11163), 1);
            if (TextUtils.isEmpty(adModelType)) {
                return adsConfigData;
            }
            final JSONArray adsArray = new JSONArray();
            final JSONObject adObj = new JSONObject();
            adObj.put(decode(-21666, -19946), adModelType);
            adObj.put(decode(-21668, -18072), adId);
            adsArray.put(adObj);
            final Prefs prefs2 = AppHelper.getPrefs(context, decode(-21646, 16528), 0);
            if (!prefs2.getString(decode(-21666, -19946), "").equalsIgnoreCase("")) {
                final Prefs prefs3 = AppHelper.getPrefs(context, decode(-21691, 21672), 0);
                final String secondaryAdModelType = prefs3.getString(decode(-21666, -19946), "");
                final String secondaryAdId = prefs3.getString(decode(-21668, -18072), "");
                final JSONObject adObj_s = new JSONObject();
                adObj_s.put(decode(-21666, -19946), secondaryAdModelType);
                adObj_s.put(decode(-21668, -18072), secondaryAdId);
                adsArray.put(adObj_s);
            }
            final JSONObject adModelObj = new JSONObject();
            adModelObj.put(decode(-21666, -19946), adModelType);
            adModelObj.put(decode(-21668, -18072), adId);
            adModelObj.put(decode(-21758, 8712), impression);
            adModelObj.put(decode(-21661, -11163), click);
            adModelObj.put(decode(-21638, 31311), adsArray);
            adsConfigData.put(adModel, adModelObj);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return adsConfigData;
    }

    private static JSONObject buildDefaultConfig(final Context context) {
        if (AppHelper.getPrefs(context, decode(-21691, 21672), 0).getString(decode(-21666, -19946), "").equalsIgnoreCase("")) {
            return null;
        }
        final Prefs prefs = AppHelper.getPrefs(context, decode(-21691, 21672), 0);
        final String adModelType = prefs.getString(decode(-21666, -19946), "");
        final String adId = prefs.getString(decode(-21668, -18072), "");
        final int impression = prefs.getInt(decode(-21758, 8712), 1);
        final int click = prefs.getInt(decode(-21661, -11163), 1);
        final int adMobBImpression = prefs.getInt(decode(-21636, -5788), 0);
        final int adMobBClick = prefs.getInt(decode(-21653, 17601), 0);
        final int adMobIImpression = prefs.getInt(decode(-21663, -17628), 0);
        final int adMobIClick = prefs.getInt(decode(-21633, 29417), 0);
        JSONObject adsConfigData;
        try {
            adsConfigData = new JSONObject().put(decode(-21666, -19946), adModelType).put(decode(-21668, -18072), adId).put(decode(-21758, 8712), impression).put(decode(-21661, -11163), click).put(decode(-21692, -11293), new JSONObject().put(decode(-21644, -1655), new JSONObject().put(decode(-21663, -17628), adMobIImpression).put(decode(-21633, 29417), adMobIClick).put(decode(-21636, -5788), adMobBImpression).put(decode(-21653, 17601), adMobBClick)));
        }
        catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return adsConfigData;
    }

    private static AdInfo parseConfig(final Activity activity) {
        String adModel = "";
        String adUnit = "";
        final Prefs adPrefs = AppHelper.getPrefs(activity, decode(-21680, -8995), 0);
        JSONObject adsConfigData = null;
        try {
            final String str = new String(Base64.decode(adPrefs.getString(decode(-21687, 3611), "").getBytes(), Base64.CRLF));
            if (JsonUtils.isJson(str)) {
                final JSONObject adsAllData = new JSONObject(str);
                if (adsAllData.has(AdKeys.get(AdKeys.ADS))) {
                    adsConfigData = (JSONObject) adsAllData.get(AdKeys.get(AdKeys.ADS));
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        if (adsConfigData == null) {
            AdOverlay.log(decode(-21751, -6366));
            return new AdInfo("", "");
        }
        try {
            final Iterator<String> iter = adsConfigData.keys();
            while (iter.hasNext()) {
                final String adModelKey = iter.next();
                final Object obj = adsConfigData.get(adModelKey);
                if (obj instanceof JSONObject) {
                    final JSONObject jsonObject = (JSONObject) obj;
                    if (adModelKey.equalsIgnoreCase(decode(-21685, 12057))) {
                        adModel = JsonUtils.optString(jsonObject, AdKeys.get(AdKeys.NAME), "");
                        adUnit = JsonUtils.optString(jsonObject, AdKeys.get(AdKeys.ID), "");
                    }
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(adModel) && !TextUtils.isEmpty(adUnit)) {
            return new AdInfo(adUnit, adModel);
        }
        AdOverlay.log(decode(-21694, -6938));
        return new AdInfo("", "");
    }

    static AdInfo getConfig(final Activity activity) {
        return parseConfig(activity);
    }

    public static void runTask(final Activity activity, final String value) {
        activity.runOnUiThread(new UiTask(activity, value));
    }

    static void showBannerAd(final Context context, final int bannerPosition) {
        displayBanner(context, bannerPosition);
    }

    public static String getMoreApp(final Context context) {
        try {
            final Prefs modelPrefs = AppHelper.getPrefs(context, decode(-21680, -8995), 0);
            final String adRawData = modelPrefs.getString(decode(-21678, 29793), "");
            AdOverlay.log(adRawData);
            String json = new String(Base64.decode(adRawData.getBytes(), Base64.CRLF));
            if (JsonUtils.isJson(json)) {
                return json;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return decode(-21641, -24881);
    }
}
