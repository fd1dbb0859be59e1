/*
 * Holds a table sized to the number of Status constants; the static block sets the first slot to
 * 1, and the other slots stay 0.
 */
package mediatek.contract;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$mediatek$contract$Status;

    static {
        int[] mapping = new int[Status.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$mediatek$contract$Status = mapping;
    }
}
