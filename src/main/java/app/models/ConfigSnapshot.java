package app.models;

import java.util.Locale;

/**
 * The byte formatter ModelScanner hands to joinToString when it prints a SHA-256 digest: each byte
 * as two lower-case hex digits (kind 0, the only kind its callers make).
 */
public final class ConfigSnapshot implements app.callbacks.UnaryFunction {
    private final int kind;

    public ConfigSnapshot(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return String.format(Locale.ROOT, "%02x", Integer.valueOf(((Number) value).byteValue() & 0xFF));
    }
}
