/** Stands for org.mozilla.gecko.media.GeckoHlsPlayer, a GeckoView class (the Gecko engine does not run here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package org.mozilla.gecko.media;

public class GeckoHlsPlayer {
    public GeckoHlsPlayer() {
    }

    public static <R> R l(Object p0) {
        throw new UnsupportedOperationException("stand-in: GeckoHlsPlayer.l");
    }

    public static <R> R s(boolean p0) {
        throw new UnsupportedOperationException("stand-in: GeckoHlsPlayer.s");
    }

    /** Posts a task on the player's thread (stand-in: the Gecko engine does not run here). */
    public static <R> R r(Object player, Object task) {
        throw new UnsupportedOperationException("stand-in: GeckoHlsPlayer.r");
    }
}
