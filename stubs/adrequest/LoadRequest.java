package adrequest;

import common.Action;

/** Stand-in for the ads SDK's request, which is not served: it only holds what it was built from. */
public class LoadRequest {
    public final Action action;

    public LoadRequest(Action action) {
        this.action = action;
    }
}
