/** Stands for Kotlin's FilesKt readText / writeText under the name files.FileText (extends files.FileIO; writeText hands on to zd.k_2.R). */
package files;

public class FileText extends FileIO {
    protected FileText() {
    }

    public static void writeText(java.io.File file, String text, java.nio.charset.Charset charset) {
        zd.k_2.R(file, text, charset);
    }

    /** writeText(text) in UTF-8. */
    public static void writeUtf8(java.io.File file, String text) {
        zd.k_2.R(file, text, java.nio.charset.StandardCharsets.UTF_8);
    }
}
