/** Stands for Kotlin's FilesKt under the long names (extends zd.FileIO; hands on to zd.k_2). */
package files;

import java.io.File;
import java.nio.charset.Charset;

public class FileIO extends zd.FileIO {
    protected FileIO() {
    }

    /** copyTo(target, overwrite). */
    public static File copyTo(File source, File target, boolean overwrite) {
        return C(source, target, overwrite);
    }

    /** extension. */
    public static String extension(File file) {
        return F(file);
    }

    public static String extensionOf(File file) {
        return F(file);
    }

    /** invariantSeparatorsPath. */
    public static String invariantSeparatorsPath(File file) {
        return G(file);
    }

    public static String invariantPath(File file) {
        return G(file);
    }

    /** readBytes(). */
    public static byte[] readBytes(File file) {
        return J(file);
    }

    /** The file's bytes, as the code hands them to the codec. */
    public static byte[] fingerprint(File file) {
        return J(file);
    }

    /** readText(charset). */
    public static String readText(File file, Charset charset) {
        return K(file, charset);
    }

    /** relativeTo(base). */
    public static File relativeTo(File file, File base) {
        return L(file, base);
    }

    /** writeBytes(bytes). */
    public static void writeBytes(File file, byte[] bytes) {
        Q(file, bytes);
    }

    /** writeText(text) in UTF-8. */
    public static void writeText(File file, String text) {
        R(file, text, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** writeText(text, charset). */
    public static void writeText(File file, String text, Charset charset) {
        R(file, text, charset);
    }
}
