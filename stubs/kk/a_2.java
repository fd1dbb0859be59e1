/** Stands for BouncyCastle's signature-updating output stream (jcajce.io OutputStreamFactory.createStream(Signature)) under its short name: every byte written goes into the Signature s. */
package kk;

import java.io.IOException;
import java.io.OutputStream;
import java.security.Signature;
import java.security.SignatureException;

public class a_2 extends OutputStream {
    /** The signature the written bytes update. */
    public Signature s;

    private final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void write(byte[] bytes, int off, int len) throws IOException {
        try {
            s.update(bytes, off, len);
        } catch (SignatureException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    @Override
    public void write(int b) throws IOException {
        try {
            s.update((byte) b);
        } catch (SignatureException e) {
            throw new IOException(e.getMessage(), e);
        }
    }
}
