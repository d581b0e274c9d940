package modern;

import core.Delegate;

/** The controller from API 34 on; nothing differs from Delegate yet. */
public class ModernDelegate extends Delegate {
}
