/** Stands for kotlin.io's FilesKt under the name files.FileDigests (fileDigest = nameWithoutExtension; hands on to kotlin.io.FilesKt). */
package files;

public final class FileDigests {
    private FileDigests() {
    }

    /** file.nameWithoutExtension. */
    public static String fileDigest(java.io.File file) {
        return kotlin.io.FilesKt.getNameWithoutExtension(file);
    }
}
