package pointer.icon;

/**
 * Another name of pointer.icon.StringBuilderUtils; the pieces that differ under this name stand here.
 */
public class DiagnosisSummary extends StringBuilderUtils {
    protected DiagnosisSummary() {
    }
}
