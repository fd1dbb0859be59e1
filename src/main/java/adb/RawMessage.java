/*
 * Holds one fully encoded frame built by sendMessage; its bytes field is written to the socket as
 * it is.
 */
package adb;

import java.util.Arrays;

public final class RawMessage
{
    public final byte[] bytes;
    
    public RawMessage(final byte[] bytes) {
        this.bytes = bytes;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RawMessage)) {
            return false;
        }
        return ee.l_2.e(this.bytes, ((RawMessage)other).bytes);
    }
    
    @Override
    public final int hashCode() {
        // The hash is based on content. toString prints every byte, which is up to 4120 values for
        // a full 4096-byte payload plus its 24-byte header.
        return Arrays.hashCode(this.bytes);
    }
    
    @Override
    public final String toString() {
        return "Ok(bytes=" + Arrays.toString(this.bytes) + ")";
    }
}
