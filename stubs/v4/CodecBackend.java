/** Stands for v4.CodecBackend, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package v4;

public interface CodecBackend {
    default int dequeueOutputBuffer(android.media.MediaCodec.BufferInfo p0) {
        throw new UnsupportedOperationException("stand-in: CodecBackend.dequeueOutputBuffer");
    }

    default int dequeueOutputIndex() {
        throw new UnsupportedOperationException("stand-in: CodecBackend.dequeueOutputIndex");
    }

    default void detachOutputSurface() {
    }

    default void flush() {
    }

    default Object getInputBuffer(int p0) {
        throw new UnsupportedOperationException("stand-in: CodecBackend.getInputBuffer");
    }

    default Object getOutputBuffer(int p0) {
        throw new UnsupportedOperationException("stand-in: CodecBackend.getOutputBuffer");
    }

    default Object getOutputFormat() {
        throw new UnsupportedOperationException("stand-in: CodecBackend.getOutputFormat");
    }

    default void queueInputBuffer(long p0, int p1, int p2, int p3) {
    }

    default void queueSecureInputBuffer(int p0, androidx.media3.decoder.CryptoInfo p1, long p2, int p3) {
    }

    default void release() {
    }

    default void releaseOutputBuffer(int p0) {
    }

    default void releaseOutputBuffer(int p0, long p1) {
    }

    default void runOnCodecThread(media.CodecTask p0) {
    }

    default void setOnFrameRenderedListener(render.OnFrameRendered p0, android.os.Handler p1) {
    }

    default boolean setOutputConfig(adb.HostDelegate p0) {
        throw new UnsupportedOperationException("stand-in: CodecBackend.setOutputConfig");
    }

    default void setOutputSurface(android.view.Surface p0) {
    }

    default void setParameters(android.os.Bundle p0) {
    }

    default void setVideoScalingMode(int p0) {
    }

    default void subscribeToVendorParameters(java.util.ArrayList p0) {
    }

    default void unsubscribeFromVendorParameters(java.util.ArrayList p0) {
    }
}
