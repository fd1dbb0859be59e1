/** Stands for v4.CodecCallbacks, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package v4;

public class CodecCallbacks {
    public CodecCallbacks() {
    }

    public Object bufferInfos;

    public Object formats;

    public android.os.Handler handler;

    public Object indexQueue;

    public Object infoQueue;

    public Object lock;

    public Object outputConfig;

    public android.media.MediaFormat outputFormat;

    public Object pendingCount;

    public Object stopped;

    public android.os.HandlerThread thread;

    public <R> R assertThread() {
        throw new UnsupportedOperationException("stand-in: CodecCallbacks.assertThread");
    }

    public <R> R clearBuffers() {
        throw new UnsupportedOperationException("stand-in: CodecCallbacks.clearBuffers");
    }
}
