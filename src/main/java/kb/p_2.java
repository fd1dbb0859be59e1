package kb;

import java.util.Locale;

/**
 * A one-argument lambda the shrinker merged, its body picked by kind. Worked out from
 * AgentSuspendTask's download check (kind 3): each byte of a SHA-256 digest as two lowercase hex
 * digits, joined into the hex string compared with the expected hash.
 */
public final class p_2 implements app.callbacks.UnaryFunction {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object value) {
        // Masking with 0xff maps the signed byte to 0..255, so -1 gives "ff" and 10 gives "0a".
        return String.format(Locale.ROOT, "%02x", ((Byte) value).byteValue() & 0xff);
    }
}
