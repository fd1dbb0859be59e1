/** Stands for the code's id checks under a long name (extends ah.r_2). */
package ah;

public class IdValidator extends r_2 {
    protected IdValidator() {
    }

    public static boolean isValidPackageId(String packageId) {
        return E(packageId);
    }

    public static boolean isLowercaseSha256(String digest) {
        return F(digest);
    }

    /** Kotlin's Char.isISOControl(): line breaks, tabs and other control characters. */
    public static boolean isForbiddenChar(char c) {
        return Character.isISOControl(c);
    }
}
