/** Stands for an R8 outline of Kotlin's String.startsWith(prefix, ignoreCase) over a joined prefix (hands on to kotlin.text.StringsKt). */
package paths;

public final class PathChecks {
    private PathChecks() {
    }

    /** Whether path starts with root + separator. */
    public static boolean hasPrefix(String root, String separator, String path, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(path, root + separator, ignoreCase);
    }
}
