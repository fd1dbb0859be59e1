package app.recovery;

import java.util.ArrayList;

/**
 * Finds the zstd frame boundaries of a session log (RFC 8878): each zstd frame from its magic
 * number through its last block and optional content checksum; skippable frames are stepped over.
 * Scanning stops at the first frame that does not end inside the data (its start becomes the torn
 * tail) or at bytes that do not start a frame. Worked out from SessionCodecBridge.parseSession,
 * which cross-checks the codec helper's frame table against this scan.
 */
public final class ZstdFrameScanner {
    private static final int ZSTD_MAGIC = 0xFD2FB528;

    private ZstdFrameScanner() {
    }

    public static ZstdScan scanFrames(int maxFrames, byte[] bytes) {
        ArrayList frames = new ArrayList();
        int offset = 0;
        while (offset < bytes.length && frames.size() < maxFrames) {
            if (bytes.length - offset < 4) {
                return new ZstdScan(frames, (long) offset);
            }
            int magic = readLe(bytes, offset, 4);
            if ((magic & 0xFFFFFFF0) == 0x184D2A50) {
                // A skippable frame: magic, 4-byte size, then that many bytes of user data.
                if (bytes.length - offset < 8) {
                    return new ZstdScan(frames, (long) offset);
                }
                long end = offset + 8L + (readLe(bytes, offset + 4, 4) & 0xFFFFFFFFL);
                if (end > bytes.length) {
                    return new ZstdScan(frames, (long) offset);
                }
                offset = (int) end;
                continue;
            }
            if (magic != ZSTD_MAGIC) {
                return new ZstdScan(frames, (long) offset);
            }
            long end = frameEnd(bytes, offset);
            if (end < 0) {
                return new ZstdScan(frames, (long) offset);
            }
            boolean checksummed = (bytes[offset + 4] & 0x04) != 0;
            frames.add(new ZstdFrame(offset, end, checksummed));
            offset = (int) end;
        }
        return new ZstdScan(frames, null);
    }

    /** The end offset of the zstd frame at start, or -1 when it does not end inside the data. */
    private static long frameEnd(byte[] bytes, int start) {
        int position = start + 4;
        if (position >= bytes.length) {
            return -1;
        }
        int descriptor = bytes[position] & 0xFF;
        position++;
        int fcsFlag = descriptor >>> 6;
        boolean singleSegment = (descriptor & 0x20) != 0;
        boolean checksum = (descriptor & 0x04) != 0;
        int dictIdFlag = descriptor & 0x03;
        if ((descriptor & 0x08) != 0) {
            // The reserved bit must be zero.
            return -1;
        }
        int headerRest = (singleSegment ? 0 : 1)
                + (dictIdFlag == 0 ? 0 : dictIdFlag == 1 ? 1 : dictIdFlag == 2 ? 2 : 4)
                + (fcsFlag == 0 ? (singleSegment ? 1 : 0) : fcsFlag == 1 ? 2 : fcsFlag == 2 ? 4 : 8);
        position += headerRest;
        while (true) {
            if (position + 3 > bytes.length) {
                return -1;
            }
            int header = readLe(bytes, position, 3);
            position += 3;
            boolean last = (header & 1) != 0;
            int type = (header >>> 1) & 3;
            int size = header >>> 3;
            if (type == 3) {
                return -1;
            }
            long next = (long) position + (type == 1 ? 1 : size);
            if (next > bytes.length) {
                return -1;
            }
            position = (int) next;
            if (last) {
                break;
            }
        }
        if (checksum) {
            position += 4;
            if (position > bytes.length) {
                return -1;
            }
        }
        return position;
    }

    private static int readLe(byte[] bytes, int offset, int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            value |= (bytes[offset + i] & 0xFF) << (8 * i);
        }
        return value;
    }
}
