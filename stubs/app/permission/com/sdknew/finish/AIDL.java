// Stand-in for an outside ad SDK's full-screen ad call: no ad service is reached, nothing shows.
package app.permission.com.sdknew.finish;

import android.app.Activity;

public class AIDL {
    public static void loadAndshow(Activity activity, String placement) {
    }
}
