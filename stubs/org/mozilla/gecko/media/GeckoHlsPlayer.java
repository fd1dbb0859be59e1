/** Stands for org.mozilla.gecko.media.GeckoHlsPlayer (stand-in: members as the code names them; behaviour not reproduced). */
package org.mozilla.gecko.media;

public class GeckoHlsPlayer {
    public GeckoHlsPlayer() {
    }

    public static <R> R l(Object p0) {
        throw new UnsupportedOperationException("stand-in: GeckoHlsPlayer.l");
    }
}
