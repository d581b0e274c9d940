package listeners;

/** Told when the ads service has started; the app needs nothing done then. */
public class AdsInitListener implements Runnable {
    /**
     * Does nothing, so no code may wait on initialization finishing.
     */
    @Override
    public void run() {
    }
}
