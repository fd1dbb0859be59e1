package appends;

/**
 * Another name of app.strings.StringConcat (appendAll and the other helpers stand there).
 */
public class AppendSupport extends app.strings.StringConcat {
    protected AppendSupport() {
    }
}
