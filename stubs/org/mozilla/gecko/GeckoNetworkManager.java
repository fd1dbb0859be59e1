/** Stands for org.mozilla.gecko.GeckoNetworkManager, a GeckoView class (the Gecko engine does not run here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package org.mozilla.gecko;

public class GeckoNetworkManager {
    public GeckoNetworkManager() {
    }

    public static GeckoNetworkManager getInstance() {
        throw new UnsupportedOperationException("stand-in: GeckoNetworkManager.getInstance");
    }

    public void enableNotifications() {
        throw new UnsupportedOperationException("stand-in: GeckoNetworkManager.enableNotifications");
    }
}
