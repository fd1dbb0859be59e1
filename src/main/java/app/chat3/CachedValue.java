/*
 * Mutable holder pairing a timestamp with a byte size that may be null.
 */
package app.chat3;

public final class CachedValue {
    public long timestamp;

    public Long sizeBytes;
}
