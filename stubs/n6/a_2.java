/** Stands for androidx.sqlite's SQLiteConnection under its short name (w0 = prepare); e = kotlin.io closeFinally merged in. */
package n6;

import java.io.Closeable;

public interface a_2 extends androidx.sqlite.SQLiteConnection {

    @Override
    c_2 prepare(String sql);

    default c_2 w0(String sql) {
        return prepare(sql);
    }

    /** Closes the stream; a close failure is added to cause, which the caller rethrows. */
    static void e(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
