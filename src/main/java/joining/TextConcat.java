package joining;

/**
 * Another name of app.strings.StringConcat (concat of five pieces stands there).
 */
public class TextConcat extends app.strings.StringConcat {
    protected TextConcat() {
    }
}
