/*
 * Holds the state for turning byte-level token characters back into UTF-8 text. Up to four bytes
 * and their characters wait in pending buffers until a sequence is complete. flush writes whatever
 * is pending to the output and resets the counts.
 */
package app.inference;

import je.j_2;

public final class Utf8StreamDecoder {
    // Range of UTF-8 continuation bytes.
    public static final j_2 continuationBytes = new j_2(128, 191, 1);
    // Maps byte-level token characters back to raw byte values; -1 where unmapped.
    public static final int[] charToByte;
    public int pendingCount;
    public int expectedCount;
    public Character pendingChar;
    public final StringBuilder pending = new StringBuilder(4);
    public final int[] pendingBytes = new int[4];

    public final void flush(StringBuilder output) {
        // With nothing pending the output is left untouched. flush resets the counts but not
        // pendingChar or pendingBytes.
        if (pendingCount == 0) {
            return;
        }
        output.append(pending);
        pending.setLength(0);
        pendingCount = 0;
        expectedCount = 0;
    }

    static {
        // The size 324 is 256 direct slots plus 68 remapped bytes. The 68 is 256 minus the 94 + 12
        // + 82 bytes in the three ranges mapped to themselves below.
        int[] table = new int[324];
        for (int i = 0; i < 324; i++) {
            table[i] = -1;
        }
        for (int i = 33; i < 127; i++) {
            table[i] = i;
        }
        for (int i = 161; i < 173; i++) {
            table[i] = i;
        }
        for (int i = 174; i < 256; i++) {
            table[i] = i;
        }

        // Bytes without a printable character of their own are mapped from code points 256 upwards.
        int unicodePoint = 256;
        for (int byteValue = 0; byteValue < 256; byteValue++) {
            if (!((33 <= byteValue) && (byteValue < 127))) {
                if (!((161 <= byteValue) && (byteValue < 173))) {
                    if (!((174 <= byteValue) && (byteValue < 256))) {
                        table[unicodePoint] = byteValue;
                        unicodePoint++;
                    }
                }
            }
        }
        charToByte = table;
    }

}
