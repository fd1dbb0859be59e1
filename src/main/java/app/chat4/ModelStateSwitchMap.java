package app.chat4;

import app.recovery.UpgradePhase;

/** Switch labels for {@link UpgradePhase}, indexed by ordinal. */
public abstract class ModelStateSwitchMap {

    public static final int[] $SwitchMap$app$recovery$UpgradePhase;

    static {
        // The array is sized by UpgradePhase.values(). With fewer than nine constants a write below
        // goes out of bounds, and that error is not caught.
        int[] map = new int[UpgradePhase.values().length];
        try {
            UpgradePhase state = UpgradePhase.IDLE;
            // Each entry maps ordinal i to label i+1; for example, ordinal 3 gets label 4. Any
            // slots past the ninth stay 0.
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            UpgradePhase state = UpgradePhase.IDLE;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            UpgradePhase state = UpgradePhase.IDLE;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            UpgradePhase state = UpgradePhase.IDLE;
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            UpgradePhase state = UpgradePhase.IDLE;
            map[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            UpgradePhase state = UpgradePhase.IDLE;
            map[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            UpgradePhase state = UpgradePhase.IDLE;
            map[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            UpgradePhase state = UpgradePhase.IDLE;
            map[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            UpgradePhase state = UpgradePhase.IDLE;
            map[8] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$recovery$UpgradePhase = map;
    }

}
