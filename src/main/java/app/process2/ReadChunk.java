package app.process2;

/**
 * A chunk of bytes read at a base offset, with an end flag.
 */
public final class ReadChunk {
    /**
     * data begins at offset in the stream. eof set means this is the final chunk.
     */
    public final byte[] data;
    public final long offset;
    public final boolean eof;

    public ReadChunk(byte[] data, long offset, boolean eof) {
        {
            this.data = data;
            this.offset = offset;
            this.eof = eof;
        }
    }
}
