package app.text;

/**
 * Another name of strings.StringConcat; the pieces that differ under this name stand here.
 */
public class ActionCallback extends strings.StringConcat {
    protected ActionCallback() {
    }
}
