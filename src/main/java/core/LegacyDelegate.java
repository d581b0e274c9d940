package core;

/** The controller below API 34; nothing differs from Delegate yet. */
public class LegacyDelegate extends Delegate {
}
