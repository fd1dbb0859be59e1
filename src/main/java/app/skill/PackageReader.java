/*
 * Wraps either a read-only file or an execution result behind one Closeable, with kind recording
 * which. close() dispatches on kind: it closes the file or releases the result. readBytes casts
 * the source to RandomAccessFile, so it works only on a reader built from a File. Checked
 * exceptions from opening or closing are rethrown unchecked.
 */
package app.skill;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import execution.ExecutionResult;

public final class PackageReader implements Closeable {

    public final int kind;
    public final Closeable source;

    public PackageReader(File file) {
        this.kind = 0;
        try {
            this.source = new RandomAccessFile(file, "r");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public PackageReader(ExecutionResult result) {
        this.kind = 1;
        this.source = result;
    }

    @Override
    public void close() {
        try {
            switch (kind) {
                case 0: ((RandomAccessFile) source).close(); break;
                default: ((ExecutionResult) source).release(); break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public byte[] readBytes(int maxBytes, long offset) throws IOException {
        RandomAccessFile source = (RandomAccessFile) this.source;
        // For a 16-byte file, offset 10 with maxBytes 6 ends at 16 and is read, while maxBytes 7
        // ends at 17 and is rejected.
        long requestedEnd = offset + (long) maxBytes;
        // A negative offset or count, or a range past the end, throws instead of returning fewer
        // bytes.
        if (offset >= 0L && maxBytes >= 0 && requestedEnd <= source.length()) {
            byte[] bytes = new byte[maxBytes];
            source.seek(offset);
            source.readFully(bytes);
            return bytes;
        }
        throw new IOException("read outside the package");
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original exception escapes undeclared and the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
