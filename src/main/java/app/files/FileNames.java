package app.files;

import java.io.File;

/**
 * An R8 outline the model scans call: the file's name (null-checked with the given expression
 * text, as Kotlin's File.name check does) ends with suffix, optionally ignoring case. Worked out
 * from ModelScanner, which tests ".gguf" and ".litertlm" names with it.
 */
public final class FileNames {
    private FileNames() {
    }

    public static boolean nameEndsWith(File file, String expression, String suffix, boolean ignoreCase) {
        String name = file.getName();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, expression);
        return kotlin.text.StringsKt.endsWith(name, suffix, ignoreCase);
    }
}
