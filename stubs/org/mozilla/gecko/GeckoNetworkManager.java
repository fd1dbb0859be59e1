/** Stands for org.mozilla.gecko.GeckoNetworkManager (stand-in: members as the code names them; behaviour not reproduced). */
package org.mozilla.gecko;

public class GeckoNetworkManager {
    public GeckoNetworkManager() {
    }

    public static <R> R getInstance() {
        throw new UnsupportedOperationException("stand-in: GeckoNetworkManager.getInstance");
    }
}
