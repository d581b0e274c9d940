package app.compat;

/** The running API level as VersionAwareFactory reads it; null while unknown. */
public final class ApiLevel {
    /**
     * MainScreenTest shows 33 gives LegacyDelegate, while 34 and null give ModernDelegate.
     */
    public static Integer value;
}
