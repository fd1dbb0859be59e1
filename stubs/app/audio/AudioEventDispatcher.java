/** Stands for media3's AudioRendererEventListener.EventDispatcher under the name app.audio.AudioEventDispatcher (stand-in: keeps the handler and listener; events are posted by androidx.media3.exoplayer.audio.r_2). */
package app.audio;

import android.os.Handler;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public class AudioEventDispatcher {
    /** The handler events are posted to; null when there is no listener. */
    public final Handler handler;
    public final AudioRendererEventListener listener;

    public AudioEventDispatcher(Handler handler, AudioRendererEventListener listener) {
        this.handler = listener != null ? handler : null;
        this.listener = listener;
    }
}
