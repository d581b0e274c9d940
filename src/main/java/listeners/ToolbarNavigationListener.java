package listeners;

import android.app.Activity;
import android.view.View;

/** Closes its screen: FavoriteActivity's toolbar arrow (kind 0), SecondActivity's (kind 1). */
public class ToolbarNavigationListener implements View.OnClickListener {
    private final Activity activity;

    /**
     * kind is ignored; every instance only finishes the activity.
     */
    public ToolbarNavigationListener(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
