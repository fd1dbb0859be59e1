package app.container;

/**
 * Maps each InstallStep's ordinal to its case in the install log's switch: the rootfs extraction is
 * case 1, every other step is 0 (the default case).
 */
public final class StepSwitchMap {
    public static final int[] $SwitchMap$container$InstallStep;

    static {
        int[] map = new int[InstallStep.values().length];
        map[InstallStep.EXTRACT_ROOTFS.ordinal()] = 1;
        $SwitchMap$container$InstallStep = map;
    }

    private StepSwitchMap() {}
}
