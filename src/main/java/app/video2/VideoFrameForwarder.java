/*
 * Adapts the native bridge's frame callback to a VideoMp4Encoder. Each RGB frame goes to
 * encodeFrame, whose boolean is returned to the native caller, and width is not used.
 */
package app.video2;

import com.ralbetro.core.sdnative.NativeStableDiffusionBridge;
import lorvadex.VideoMp4Encoder;

public final class VideoFrameForwarder implements NativeStableDiffusionBridge.VideoFrameConsumer {
    public final VideoMp4Encoder frameSink;

    public VideoFrameForwarder(VideoMp4Encoder frameSink) {
        this.frameSink = frameSink;
    }

    @Override
    public boolean onFrame(int width, byte[] rgb) {
        ee.l_2.i("rgb", rgb);
        return this.frameSink.encodeFrame(rgb);
    }
}
