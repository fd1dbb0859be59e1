package adb;

/**
 * The six 32-bit fields of a 24-byte ADB message header, in wire order: command, arg0, arg1,
 * payload length, payload check (byte sum or 0), magic. Equality and hash cover all six fields. readPacket accepts
 * a header only when magic == ~command and payloadLength is within 0..4096.
 */
public final class AdbPacketHeader {
    public final int command;
    public final int arg0;
    public final int arg1;
    public final int payloadLength;
    public final int payloadCrc32;
    public final int magic;

    public AdbPacketHeader(int command, int arg0, int arg1, int payloadLength, int payloadCrc32, int magic) {
        this.command = command;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.payloadLength = payloadLength;
        this.payloadCrc32 = payloadCrc32;
        this.magic = magic;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdbPacketHeader)) {
            return false;
        }

        AdbPacketHeader actual = (AdbPacketHeader)other;
        if (this.command != actual.command) {
            return false;
        }
        if (this.arg0 != actual.arg0) {
            return false;
        }
        if (this.arg1 != actual.arg1) {
            return false;
        }
        if (this.payloadLength != actual.payloadLength) {
            return false;
        }
        if (this.payloadCrc32 != actual.payloadCrc32) {
            return false;
        }

        return this.magic == actual.magic;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.command);
        result = (31 * result) + Integer.hashCode(this.arg0);
        result = (31 * result) + Integer.hashCode(this.arg1);
        result = (31 * result) + Integer.hashCode(this.payloadLength);
        result = (31 * result) + Integer.hashCode(this.payloadCrc32);
        result = (31 * result) + Integer.hashCode(this.magic);
        return result;
    }

    @Override
    public String toString() {
        return "AdbPacketHeader(command=" + this.command + ", arg0=" + this.arg0 + ", arg1=" + this.arg1 + ", payloadLength=" + this.payloadLength + ", payloadCrc32=" + this.payloadCrc32 + ", magic=" + this.magic + ')';
    }
}
