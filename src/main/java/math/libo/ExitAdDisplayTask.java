/*
 * Takes the view from AdConfig.exitView and clears the field, so a second run shows nothing until
 * ExitAdTask has loaded again; the placement name and id serve only the log message.
 */
package math.libo;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the exit ad that ExitAdTask loaded in a dialog, once; without one it shows nothing.
 */
public class ExitAdDisplayTask implements Runnable {

    private final Activity activity;
    private final String placementName;
    private final String placementId;

    public ExitAdDisplayTask(Activity activity, String placementName, String placementId) {
        this.activity = activity;
        this.placementName = placementName;
        this.placementId = placementId;
    }

    @Override
    public void run() {
        View view = AdConfig.exitView;
        if (view == null) {
            AdOverlay.log("no exit ad loaded from " + placementName + " " + placementId);
            return;
        }
        AdConfig.exitView = null;
        // An Android view can have only one parent, so it is detached first; otherwise
        // setContentView would throw.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.show();
    }
}
