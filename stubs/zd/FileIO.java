/** Stands for Kotlin's FilesKt under a long name (extends zd.k_2). */
package zd;

public class FileIO extends k_2 {
    protected FileIO() {
    }

    public static boolean deleteRecursively(java.io.File file) {
        return D(file);
    }
}
