package factory;

import core.Delegate;

/** Makes the action bar controller for the running level. */
public abstract class DelegateFactory {
    /**
     * BaseCompatActivity calls this once per screen and sets the delegate's activity itself.
     */
    public abstract Delegate createDelegate();
}
