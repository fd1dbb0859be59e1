/** Stands for Kotlin's FilesKt under the app.io name (extends zd.k_2; hands on to kotlin.io.FilesKt). */
package app.io;

import java.io.File;
import java.nio.charset.Charset;

public class FileIO extends zd.k_2 {
    protected FileIO() {
    }

    public static File copyTo(File source, File target, boolean overwrite) {
        return kotlin.io.FilesKt.copyTo(source, target, overwrite, 8192);
    }

    public static String extension(File file) {
        return kotlin.io.FilesKt.getExtension(file);
    }

    public static String readText(File file, Charset charset) {
        return kotlin.io.FilesKt.readText(file, charset);
    }

    public static String invariantSeparatorsPath(File file) {
        return kotlin.io.FilesKt.getInvariantSeparatorsPath(file);
    }

    public static File relativeTo(File file, File base) {
        return kotlin.io.FilesKt.relativeTo(file, base);
    }
}
