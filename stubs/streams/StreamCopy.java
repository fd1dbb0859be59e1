/** Stands for Kotlin's ByteStreamsKt.copyTo under the name streams.StreamCopy (hands on to kotlin.io). */
package streams;

import java.io.InputStream;
import java.io.OutputStream;

public class StreamCopy {
    protected StreamCopy() {
    }

    /** copyTo(out, bufferSize): copies every byte of input to output; returns the count. */
    public static long copy(InputStream input, OutputStream output, int bufferSize) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, bufferSize);
    }
}
