package numbers;

/**
 * Another name of util.HashUtils' string pieces as MaintenanceController's self-check uses them; each piece
 * appends its parts in print order.
 */
public class NumberText extends util.HashUtils {
    protected NumberText() {
    }

    /** prefix + value, e.g. "node ELF bytes=" + 1024. */
    public static String prefixedLong(long value, String prefix) {
        return prefix + value;
    }
}
