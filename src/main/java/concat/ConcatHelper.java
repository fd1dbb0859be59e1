package concat;

/**
 * Another name of app.strings.StringConcat; the pieces that differ under this name stand here.
 */
public class ConcatHelper extends app.strings.StringConcat {
    protected ConcatHelper() {
    }

    /** The four pieces in order, e.g. "v" + "1" + "." + "2". */
    public static String join(String text1, String value1, String text2, String value2) {
        return concat4(text1, value1, text2, value2);
    }
}
