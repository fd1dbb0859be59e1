/** Stands for Kotlin's FilesKt.readText under a long name (extends zd.k_2). */
package io;

public class FileText extends zd.k_2 {
    protected FileText() {
    }

    public static String readText(java.io.File file, java.nio.charset.Charset charset) {
        return K(file, charset);
    }
}
