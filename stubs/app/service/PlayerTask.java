/**
 * Stands for Gecko's HLS player tasks under the name app.service.PlayerTask (stand-in): kind 1 (player context, format)
 * tells the player the video input format changed; the Gecko engine does not run here, so it reports nothing.
 */
package app.service;

public class PlayerTask implements Runnable {
    public final HlsPlayerContext context;
    public final Object format;
    public final int kind;

    public PlayerTask(HlsPlayerContext context, Object format, int kind) {
        this.context = context;
        this.format = format;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
