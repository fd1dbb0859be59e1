/** Stands for the message buffer BouncyCastle's SLHDSASigner collects update bytes in, under the name buffers.MessageBuffer (a java.io.ByteArrayOutputStream). */
package buffers;

import java.io.ByteArrayOutputStream;

public class MessageBuffer extends ByteArrayOutputStream {
    public MessageBuffer(int initialSize, byte kind) {
        super(Math.max(initialSize, 32));
    }
}
