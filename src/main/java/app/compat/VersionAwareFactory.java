package app.compat;

import core.Delegate;

import factory.DelegateFactory;

import android.os.Build;

/**
 * Picks the legacy delegate when the level is known and below 34, the modern one otherwise.
 */
public class VersionAwareFactory extends DelegateFactory {

    @Override
    public final Delegate createDelegate() {
        // A null level means unknown and falls through to the modern delegate, so only a known
        // level below 34 gets the legacy one.
        Integer level = ApiLevel.value;
        if (level == null || level >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return new modern.ModernDelegate();
        }
        return new core.LegacyDelegate();
    }
}
