/** The code's id checks under the name text.IdValidator (extends ah.IdValidator; the checks are ah.r_2's). */
package text;

public class IdValidator extends ah.IdValidator {
    protected IdValidator() {
    }

    /** A character a display label turns into a space: Kotlin's Char.isISOControl() (line breaks, tabs, other control characters), as ah.IdValidator.isForbiddenChar. */
    public static boolean isSeparator(char c) {
        return isForbiddenChar(c);
    }

    /** A tool name: lowercase snake case. */
    public static boolean isValid(String name) {
        return G(name);
    }

    /** A qualified host API name such as "a.b_c". */
    public static boolean isValidHostOperationId(String operationId) {
        return D(operationId);
    }
}
