/*
 * Successful parse result that pairs an ADB packet header with its payload bytes; readMessage
 * turns it into a ReadMessage for the handshake loop.
 */
package adb;

import java.util.Arrays;

public final class AdbMessageOk
    implements ParseResult
{
    public final AdbPacketHeader header;
    public final byte[] payload;
    
    public AdbMessageOk(final AdbPacketHeader header, final byte[] payload) {
        this.header = header;
        this.payload = payload;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdbMessageOk)) {
            return false;
        }
        final AdbMessageOk adbMessageOk = (AdbMessageOk)other;
        return ee.l_2.e(this.header, adbMessageOk.header) && ee.l_2.e(this.payload, adbMessageOk.payload);
    }
    
    @Override
    public final int hashCode() {
        // The payload is hashed by content through Arrays.hashCode, and the header hash is
        // weighted by 31 before the two are added.
        return Arrays.hashCode(this.payload) + this.header.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        return "Ok(header=" + this.header + ", payload=" + Arrays.toString(this.payload) + ")";
    }
}
