package core;

import androidx.appcompat.app.AppCompatActivity;

/** Drives the support action bar of the screen it belongs to. */
public abstract class Delegate {
    /**
     * Must be set before any call. Each method also needs setToolbar to have run, or
     * getSupportActionBar() gives null.
     */
    public AppCompatActivity activity;

    public void setHomeAsUp(boolean enabled) {
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
    }

    public void applyHomeDisplay() {
        activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /** Hides the bar's own title: the collapsing layout shows it. */
    public void applyTitleDisplay() {
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
    }
}
