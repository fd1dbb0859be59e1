/*
 * Builds, at class load, a table indexed by ExecutableKind ordinal, in which EXECUTABLE_LINK holds
 * 1 and every other kind holds 0.
 */
package app.process2;

/** Case indices for switches over {@link ExecutableKind}. */
public abstract class LinkSwitchMap {
    public static final int[] $SwitchMap$app$process2$ExecutableKind;

    static {
        int[] map = new int[ExecutableKind.values().length];
        try {
            // If the constant is absent at run time, the error is swallowed and that slot stays 0.
            map[ExecutableKind.EXECUTABLE_LINK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$process2$ExecutableKind = map;
    }
}
