/** The code's id checks under the app.strings name (extends text.IdValidator; the checks are ah.r_2's). */
package app.strings;

public class IdValidator extends text.IdValidator {
    protected IdValidator() {
    }

    /** A dotted identifier such as a host API method id ("a.b_c"). */
    public static boolean isDottedIdentifier(String id) {
        return D(id);
    }
}
