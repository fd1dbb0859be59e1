/*
 * Wraps an input stream and counts every byte its reads actually return, failing with a skill
 * error when the running total goes past the entry's declared uncompressed size or more than 100
 * times its compressed size. Both read overloads feed the same counter through recordBytes. The
 * check runs after the underlying read, so the bytes that trip a limit are already in the caller's
 * buffer when the error is thrown.
 */
package app.skill;

import app.importer.SharedHelpers;
import app.lang.Intrinsics;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExpansionLimitedInputStream extends FilterInputStream {
    public final long compressedSize;
    public long bytesRead;
    public final long declaredSize;
    public final String entryName;

    public ExpansionLimitedInputStream(InputStream inputStream, long compressedSize, long declaredSize, String entryName) {
        super(inputStream);
        this.compressedSize = compressedSize;
        this.declaredSize = declaredSize;
        this.entryName = entryName;
    }

    // Fails once the entry grows past its declared size or past a 100:1 compression ratio
    public final void recordBytes(int count) {
        // bytesRead is updated before the checks, so after a failure it holds the total that
        // tripped the limit.
        long total = this.bytesRead + count;
        this.bytesRead = total;
        long declared = this.declaredSize;
        String name = this.entryName;
        // A declared size of zero or less skips this check, leaving only the ratio limit.
        if (declared > 0 && total > declared) {
            SharedHelpers.throwSkillError(SkillErrorCode.MALFORMED_ZIP, "entry expands beyond its declared size", name, null, 8);
            throw null;
        }
        if (total > 0) {
            long compressed = this.compressedSize;
            // Any output from a zero or negative compressed size fails here, which also keeps the
            // division below from dividing by zero.
            if (compressed <= 0) {
                SharedHelpers.throwSkillError(SkillErrorCode.COMPRESSION_RATIO_EXCEEDED, "entry expands from an empty compressed stream", name, null, 8);
                throw null;
            }
            // Integer division: with compressed 10, a total of 1009 gives 100 and passes, while
            // 1010 gives 101 and fails.
            if (total / compressed > 100) {
                SharedHelpers.throwSkillError(SkillErrorCode.COMPRESSION_RATIO_EXCEEDED, "entry exceeds the 100:1 compression ratio", name, null, 8);
                throw null;
            }
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        int read = super.read();
        // A result of -1 marks end of stream and is not counted.
        if (read >= 0) {
            recordBytes(1);
        }
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        Intrinsics.checkParameterNotNull("buffer", buffer);
        int read = super.read(buffer, offset, length);
        // Results of 0 and -1 add nothing to the count.
        if (read > 0) {
            recordBytes(read);
        }
        return read;
    }
}
