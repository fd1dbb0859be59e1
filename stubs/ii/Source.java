/** Stands for okio's Source (read(sink, byteCount): bytes read, or -1 at the end). */
package ii;

public interface Source extends java.io.Closeable {
    long read(Buffer sink, long byteCount) throws java.io.IOException;
}
