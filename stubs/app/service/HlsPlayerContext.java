/** Stands for Gecko's HLS player as its renderers hold it, under the name app.service.HlsPlayerContext (stand-in: the player). */
package app.service;

public class HlsPlayerContext {
    public final org.mozilla.gecko.media.GeckoHlsPlayer player;

    public HlsPlayerContext(org.mozilla.gecko.media.GeckoHlsPlayer player) {
        this.player = player;
    }
}
