package text;

/**
 * Another name of pointer.icon.StringBuilderUtils; the pieces that differ under this name stand here.
 */
public class StringBuilderUtils extends pointer.icon.StringBuilderUtils {
    protected StringBuilderUtils() {
    }
}
