package listeners;

import android.app.Activity;

/** The quote screen's btn_back: closes the screen. */
public class BackButtonListener extends ToolbarNavigationListener {
    /**
     * kind is passed on and ignored; a click only finishes the activity.
     */
    public BackButtonListener(Activity activity, int kind) {
        super(activity, kind);
    }
}
