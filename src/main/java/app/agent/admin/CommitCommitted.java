package app.agent.admin;

import java.util.Arrays;

/**
 * Buffer that gathers an MPEG-2 sequence header (and its extension) for the codec specific data.
 * Bytes are kept only while filling; the reader decides when filling starts and stops.
 */
public final class CommitCommitted {

    /** The three-byte start code prefix the reader re-appends before each kept unit. */
    public static final byte[] START_CODE = {0, 0, 1};
    public boolean isFilling;
    public int length;
    public int sequenceExtensionPosition;
    public byte[] data;

    /** Appends data[offset, limit) while filling, growing the buffer as needed. */
    public final void onData(byte[] newData, int offset, int limit) {
        if (!this.isFilling) {
            return;
        }
        int readLength = limit - offset;
        byte[] buffer = this.data;
        int needed = this.length + readLength;
        if (buffer.length < needed) {
            this.data = Arrays.copyOf(buffer, needed * 2);
        }
        System.arraycopy(newData, offset, this.data, this.length, readLength);
        this.length = needed;
    }
}
