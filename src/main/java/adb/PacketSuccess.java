/*
 * ReadResult pairing an ADB message header with its payload bytes. Equality, hashing and toString
 * treat the payload by content through Arrays, not by array identity, so two packets read
 * separately with identical bytes and headers are equal.
 */
package adb;

import java.util.Arrays;
import java.util.Objects;

public final class PacketSuccess implements ReadResult {
    public final AdbPacketHeader header;
    public final byte[] payload;

    public PacketSuccess(AdbPacketHeader packetHeader, byte[] payloadBytes) {
        this.header = packetHeader;
        this.payload = payloadBytes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PacketSuccess)) {
            return false;
        }

        PacketSuccess actual = (PacketSuccess)other;
        if (!Objects.equals(this.header, actual.header)) {
            return false;
        }

        return Arrays.equals(this.payload, actual.payload);
    }

    @Override
    public int hashCode() {
        return (31 * this.header.hashCode()) + Arrays.hashCode(this.payload);
    }

    @Override
    public String toString() {
        return "Ok(header=" + this.header + ", payload=" + Arrays.toString(this.payload) + ')';
    }
}
