/** Stands for Kotlin's FilesKt (copyTo, deleteRecursively, extension, readBytes, readText, relativeTo, walk, writeBytes, writeText...; hands on to kotlin.io.FilesKt). */
package zd;

import java.io.File;
import java.nio.charset.Charset;
import kotlin.io.FilesKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public class k_2 {
    protected k_2() {
    }

    /** copyTo(source, target, overwrite). */
    public static File C(File source, File target, boolean overwrite) {
        return FilesKt.copyTo(source, target, overwrite, 8192);
    }

    /** deleteRecursively(file). */
    public static boolean D(File file) {
        return FilesKt.deleteRecursively(file);
    }

    /** forEachLine(file, charset, action). */
    public static void E(File file, Charset charset, kotlin.jvm.functions.Function1 action) {
        FilesKt.forEachLine(file, charset, action);
    }

    /** extension(file). */
    public static String F(File file) {
        return FilesKt.getExtension(file);
    }

    /** invariantSeparatorsPath(file). */
    public static String G(File file) {
        return FilesKt.getInvariantSeparatorsPath(file);
    }

    /** nameWithoutExtension(file). */
    public static String H(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }

    /** readBytes(file). */
    public static byte[] J(File file) {
        return FilesKt.readBytes(file);
    }

    /** readText(file, charset). */
    public static String K(File file, Charset charset) {
        return FilesKt.readText(file, charset);
    }

    /** relativeTo(file, base). */
    public static File L(File file, File base) {
        return FilesKt.relativeTo(file, base);
    }

    /** resolve(file, relative). */
    public static File M(File file, String relative) {
        return FilesKt.resolve(file, relative);
    }

    /** walk(file): top-down. */
    public static i_2 P(File file) {
        return new i_2(FilesKt.walk(file, kotlin.io.FileWalkDirection.TOP_DOWN));
    }

    /** writeBytes(file, bytes). */
    public static void Q(File file, byte[] bytes) {
        FilesKt.writeBytes(file, bytes);
    }

    /** writeText(file, text, charset). */
    public static void R(File file, String text, Charset charset) {
        FilesKt.writeText(file, text, charset);
    }
}
