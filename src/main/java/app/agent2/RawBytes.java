/*
 * Wraps a byte array, keeping the caller's array without copying it.
 */
package app.agent2;

public final class RawBytes {
    public final byte[] data;

    public RawBytes(byte[] data) {
        this.data = data;
    }
}
