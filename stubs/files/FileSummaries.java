/** Stands for kotlin.io's FilesKt readText under the name files.FileSummaries (describe = readText in UTF-8; hands on to kotlin.io.FilesKt). */
package files;

public final class FileSummaries {
    private FileSummaries() {
    }

    /** file.readText() (UTF-8). */
    public static String describe(java.io.File file) {
        return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }
}
