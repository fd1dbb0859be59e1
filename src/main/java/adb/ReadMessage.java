package adb;

import java.util.Arrays;

/**
 * One frame read from the device: its header and payload. Worked out from
 * AdbPairConnection.readMessage, which wraps a codec's AdbMessageOk in it, and performHandshake,
 * which reads its header command and payload token.
 */
public final class ReadMessage implements ReadResult {
    public final AdbPacketHeader header;
    public final byte[] payload;

    public ReadMessage(AdbPacketHeader header, byte[] payload) {
        this.header = header;
        this.payload = payload;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadMessage)) {
            return false;
        }
        ReadMessage that = (ReadMessage) other;
        return ee.l_2.e(this.header, that.header) && Arrays.equals(this.payload, that.payload);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.payload) + this.header.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "Message(header=" + this.header + ", payload=" + Arrays.toString(this.payload) + ")";
    }
}
