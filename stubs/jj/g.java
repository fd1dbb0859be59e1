/** Stands for BouncyCastle's NullDigest buffer (an open ByteArrayOutputStream) under the short name jj.g (hands on to java.io.ByteArrayOutputStream; a copies the bytes out). */
package jj;

import java.io.ByteArrayOutputStream;

public class g extends ByteArrayOutputStream {
    public g() {
        super();
    }

    /** Copies the buffered bytes into out at offset. */
    public void a(int offset, byte[] out) {
        System.arraycopy(buf, 0, out, offset, count);
    }
}
