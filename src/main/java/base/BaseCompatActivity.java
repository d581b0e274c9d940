/*
 * Gives activities a toolbar setter and an action bar controller that is built once, on first
 * request.
 */
package base;

import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.compat.ApiLevel;
import app.compat.VersionAwareFactory;
import core.Delegate;

public class BaseCompatActivity extends AppCompatActivity {

    private Delegate barController;

    public final void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public final Delegate getBarController() {
        if (barController == null) {
            // The level is recorded before the factory runs so that it picks the delegate for this
            // device. Later calls reuse the first delegate.
            ApiLevel.value = Build.VERSION.SDK_INT;
            barController = new VersionAwareFactory().createDelegate();
            barController.activity = this;
        }
        return barController;
    }
}
