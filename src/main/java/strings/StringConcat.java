package strings;

/**
 * Another name of app.strings.StringConcat; the pieces that differ under this name stand here.
 */
public class StringConcat extends app.strings.StringConcat {
    protected StringConcat() {
    }
}
