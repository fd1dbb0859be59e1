/**
 * Stands for an R8-merged class of Kotlin's stdlib under its short name: kind 7 is the lines sequence over a
 * BufferedReader (u = the next line, null at the end; p = the next server-sent event read from those lines).
 * Kind 19 is BouncyCastle's LMS WrapperDigest as fj.l_2 (its delegate digest's output cut, or an XOF's read, to size bytes).
 * The other kind the app merged into it (a SQLite open-helper callback) is only held.
 */
package b1;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class m_2 implements fj.l_2 {
    public final int a;
    public final BufferedReader b;
    public final int size;
    public final Object delegate;

    public m_2(BufferedReader reader, int kind) {
        this.a = kind;
        this.b = reader;
        this.size = 0;
        this.delegate = null;
    }

    public m_2(int size, int kind, Object delegate) {
        this.a = kind;
        this.b = null;
        this.size = size;
        this.delegate = delegate;
    }

    /** The next line, without its terminator; null at the end of the text. */
    public String u() {
        try {
            return this.b.readLine();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The next server-sent event: its "event:" name ("message" when none is given) and its "data:"
     * lines joined by newlines, ended by a blank line or the end of the text. Comment lines (":")
     * and events without data are skipped; null when the text ends with no event pending.
     */
    public agent.lease.SseEvent p() {
        String name = null;
        StringBuilder data = null;
        while (true) {
            String line = u();
            if (line == null || line.isEmpty()) {
                if (data != null) {
                    return new agent.lease.SseEvent(name == null ? "message" : name, data.toString());
                }
                if (line == null) {
                    return null;
                }
                name = null;
                continue;
            }
            if (line.startsWith(":")) {
                continue;
            }
            int colon = line.indexOf(':');
            String field = colon < 0 ? line : line.substring(0, colon);
            String value = colon < 0 ? "" : line.substring(colon + 1);
            if (value.startsWith(" ")) {
                value = value.substring(1);
            }
            if (field.equals("event")) {
                name = value;
            } else if (field.equals("data")) {
                if (data == null) {
                    data = new StringBuilder(value);
                } else {
                    data.append('\n').append(value);
                }
            }
        }
    }

    /** Kind 19: the output size in bytes. */
    @Override
    public int A() {
        return size;
    }

    /** Kind 19: the delegate's output cut to size bytes (an XOF is read for exactly size bytes). */
    @Override
    public int b(int offset, byte[] out) {
        org.bouncycastle.crypto.Digest digest = (org.bouncycastle.crypto.Digest) delegate;
        if (digest instanceof org.bouncycastle.crypto.Xof) {
            return ((org.bouncycastle.crypto.Xof) digest).doFinal(out, offset, size);
        }
        byte[] full = new byte[digest.getDigestSize()];
        digest.doFinal(full, 0);
        System.arraycopy(full, 0, out, offset, size);
        return size;
    }

    @Override
    public void d(byte in) {
        ((org.bouncycastle.crypto.Digest) delegate).update(in);
    }

    @Override
    public String x() {
        return ((org.bouncycastle.crypto.Digest) delegate).getAlgorithmName() + "/" + (size * 8);
    }

    @Override
    public void update(byte[] in, int inOff, int len) {
        ((org.bouncycastle.crypto.Digest) delegate).update(in, inOff, len);
    }

    @Override
    public void reset() {
        ((org.bouncycastle.crypto.Digest) delegate).reset();
    }
}
