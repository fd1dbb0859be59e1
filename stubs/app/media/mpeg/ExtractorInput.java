/**
 * Stands for media3's ExtractorInput (DefaultExtractorInput) under the name app.media.mpeg.ExtractorInput (stand-in):
 * reads over a media3 DataReader with a peek buffer. peekOffset is the peek position inside the buffered bytes as R8
 * left it a plain field (the extractors set it to 0 for resetPeekPosition). A read or peek failure is thrown as
 * UncheckedIOException (the callers declare no IOException); a peek past the end as one around an EOFException.
 */
package app.media.mpeg;

public class ExtractorInput {
    private final androidx.media3.common.DataReader source;
    private byte[] peekBuffer = new byte[8192];
    /** Bytes buffered by peeks, not yet read. */
    private int peekLength;
    /** The peek position within the buffered bytes. */
    public int peekOffset;
    /** The position of the next read in the stream. */
    public long position;

    public ExtractorInput(androidx.media3.common.DataReader source, long position) {
        this.source = source;
        this.position = position;
    }

    /** Buffers until the peek buffer holds length bytes; false at the end of input (nothing buffered past it). */
    private boolean fill(int length) {
        if (length > peekBuffer.length) {
            peekBuffer = java.util.Arrays.copyOf(peekBuffer, Math.max(length, peekBuffer.length * 2));
        }
        try {
            while (peekLength < length) {
                int count = source.read(peekBuffer, peekLength, length - peekLength);
                if (count == -1) {
                    return false;
                }
                peekLength += count;
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return true;
    }

    /** advancePeekPosition(length, allowEndOfInput): false when the input ends first and that is allowed. */
    public boolean advancePeekPosition(int length, boolean allowEndOfInput) {
        if (!fill(peekOffset + length)) {
            if (allowEndOfInput) {
                return false;
            }
            throw new java.io.UncheckedIOException(new java.io.EOFException());
        }
        peekOffset += length;
        return true;
    }

    /** peekFully(target, offset, length, allowEndOfInput): the next length bytes at the peek position, which moves past them. */
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        int start = peekOffset;
        if (!advancePeekPosition(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(peekBuffer, start, target, offset, length);
        return true;
    }

    /** read(target, offset, length): buffered bytes first, then the source; -1 at the end of input. The peek position restarts. */
    public int read(byte[] target, int offset, int length) {
        int count;
        if (peekLength > 0) {
            count = Math.min(length, peekLength);
            System.arraycopy(peekBuffer, 0, target, offset, count);
            System.arraycopy(peekBuffer, count, peekBuffer, 0, peekLength - count);
            peekLength -= count;
        } else {
            try {
                count = source.read(target, offset, length);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            if (count == -1) {
                return -1;
            }
        }
        peekOffset = 0;
        position += count;
        return count;
    }
}
