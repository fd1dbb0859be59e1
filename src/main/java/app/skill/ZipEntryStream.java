/*
 * Exposes one stored entry of a package archive as an InputStream by reading from the owning
 * reader on demand. Each read asks the reader for the next bytes at offset plus position and then
 * advances position, until limit bytes have been served. The two kinds share identical logic and
 * differ only in the reader type. Closing marks only this stream; the reader in source stays open
 * and belongs to the caller.
 */
package app.skill;

import agent.toolpackage.ToolPackageReader;
import app.skill.PackageReader;
import ee.l_2;
import ge.a_2;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a window of limit bytes that starts at offset in source. kind selects how source is cast:
 * 0 (ZipPackageReader.openSkillEntry's stream) casts to PackageReader, any other value (openToolEntry's)
 * to ToolPackageReader. A source of the other type fails with ClassCastException on the first read.
 */
public final class ZipEntryStream extends InputStream {

    public final Closeable source;
    public final long offset;
    public final long limit;
    /**
     * position counts the bytes already served, from 0 up to limit; the absolute location in the
     * source is offset + position.
     */
    public long position;
    /**
     * Set by close; once it is true, every read throws IOException, though available still
     * answers.
     */
    public boolean closed;
    public final int kind;

    public ZipEntryStream(final Closeable source, final long offset, final long limit, final int kind) {
        this.kind = kind;
        this.source = source;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public final int read() throws IOException {
        switch (kind) {
            case 0:
                byte[] single = new byte[1];
                int count = this.read(single, 0, 1);
                // Masking with 255 turns a byte such as -1 (0xFF) into 255, so only the end of
                // data returns -1.
                return (count < 0) ? -1 : (single[0] & 255);
            default:
                single = new byte[1];
                count = this.read(single, 0, 1);
                return (count < 0) ? -1 : (single[0] & 255);
        }
    }

    @Override
    public final int read(final byte[] buffer, final int offset, final int length) throws IOException {
        switch (kind) {
            case 0:
                l_2.i("buffer", buffer);
                if (this.closed) {
                    throw new IOException("stream closed");
                }
                int read = 0;
                // A zero-length request returns 0 even at the end of the window, but only after
                // the closed check.
                if (length == 0) {
                    return 0;
                }
                final long remaining = this.limit - this.position;
                if (remaining <= 0L) {
                    return -1;
                }
                // Example: offset 100, limit 50, position 40 and length 32 give remaining 10, so
                // 10 bytes are read from absolute 140, position becomes 50, and the next read
                // returns -1.
                read = (int) Math.min((long) length, remaining);
                final PackageReader reader = (PackageReader) this.source;
                System.arraycopy(reader.readBytes(read, this.offset + this.position), 0, buffer, offset, read);
                this.position += read;
                return read;
            default:
                l_2.i("buffer", buffer);
                if (this.closed) {
                    throw new IOException("stream closed");
                }
                read = 0;
                if (length == 0) {
                    return 0;
                }
                final long tmpRemaining = this.limit - this.position;
                if (tmpRemaining <= 0L) {
                    return -1;
                }
                read = (int) Math.min((long) length, tmpRemaining);
                final ToolPackageReader tmpReader = (ToolPackageReader) this.source;
                System.arraycopy(tmpReader.readBytes(read, this.offset + this.position), 0, buffer, offset, read);
                this.position += read;
                return read;
        }
    }

    @Override
    public final int available() {
        switch (kind) {
            case 0:
                final long remaining = this.limit - this.position;
                final long coerced = a_2.q(remaining, 0L, 2147483647L);
                return (int) coerced;
            default:
                return (int) a_2.q(this.limit - this.position, 0L, 2147483647L);
        }
    }

    @Override
    public final void close() {
        switch (kind) {
            case 0:
                this.closed = true;
                return;
            default:
                this.closed = true;
        }
    }
}
