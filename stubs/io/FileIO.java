/** Stands for Kotlin's FilesKt.readBytes under a long name (extends zd.k_2). */
package io;

public class FileIO extends zd.k_2 {
    protected FileIO() {
    }

    public static byte[] readBytes(java.io.File file) {
        return J(file);
    }
}
