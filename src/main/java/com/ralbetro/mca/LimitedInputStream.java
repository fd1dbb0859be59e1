/*
 * Wraps a stream, counts the bytes read through both read methods, and throws ConfigIOException
 * once the count passes a fixed limit. End-of-stream results are passed through without being
 * counted.
 */
package com.ralbetro.mca;

import intrinsics.Intrinsics;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {

    public long bytesRead;
    public final long limit;

    public LimitedInputStream(InputStream inputStream) {
        super(inputStream);
        this.limit = 1090519040L;
    }

    @Override
    public final int read() throws IOException {
        int i10 = super.read();
        if (i10 < 0) {
            return i10;
        }
        this.bytesRead = JsonFields.addChecked(this.bytesRead, 1L);
        if (this.bytesRead <= this.limit) {
            return i10;
        }
        throw new ConfigIOException("备份压缩文件超过大小限制", 0);
    }

    @Override
    public final int read(byte[] bArr, int i10, int i11) throws IOException {
        Intrinsics.checkNotNullParameter("buffer", bArr);
        // A zero-length request returns 0 without touching the stream or the count.
        if (i11 == 0) {
            return 0;
        }
        // One byte past the limit may be read so that an oversized stream is detected.
        long j11 = this.limit - this.bytesRead + 1L;
        // This is reachable only when the count is already past the limit, as after an earlier
        // overflow.
        if (j11 <= 0) {
            throw new ConfigIOException("备份压缩文件超过大小限制", 0);
        }
        // The cap is never larger than i11, so the int cast cannot lose value. With bytesRead
        // exactly at the limit, one byte is allowed, after which the count passes the limit.
        int i12 = super.read(bArr, i10, (int) Math.min(i11, j11));
        if (i12 <= 0) {
            return i12;
        }
        this.bytesRead = JsonFields.addChecked(this.bytesRead, i12);
        if (this.bytesRead <= this.limit) {
            return i12;
        }
        throw new ConfigIOException("备份压缩文件超过大小限制", 0);
    }
}
