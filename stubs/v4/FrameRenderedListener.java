/**
 * Stands for media3's MediaCodec.OnFrameRenderedListener lambda under the name v4.FrameRenderedListener (stand-in):
 * kind 0 hands each rendered frame on to the adapter's listener, with the adapter (as AsynchronousMediaCodecAdapter's
 * setOnFrameRenderedListener does).
 */
package v4;

public class FrameRenderedListener implements android.media.MediaCodec.OnFrameRenderedListener {
    public final Object adapter;
    public final Object listener;
    public final int kind;

    public FrameRenderedListener(Object adapter, Object listener, int kind) {
        this.adapter = adapter;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onFrameRendered(android.media.MediaCodec codec, long presentationTimeUs, long nanoTime) {
        ((render.OnFrameRendered) this.listener).onFrameRendered(this.adapter, presentationTimeUs, nanoTime);
    }
}
