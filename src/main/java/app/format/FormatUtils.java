package app.format;

/**
 * Another name of app.tasks.Formatter; the pieces that differ under this name stand here.
 */
public class FormatUtils extends app.tasks.Formatter {
    protected FormatUtils() {
    }
}
