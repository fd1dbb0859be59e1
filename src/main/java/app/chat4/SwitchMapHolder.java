package app.chat4;

import app.console.OfficialSurface;

public abstract class SwitchMapHolder {
    // switch lookup table for OfficialSurface constants (DshCommandHandler's when over command.surface)
    public static final int[] $SwitchMap$fa$SettingsCategory;

    static {
        // Sized to the enum's constant count. If the constant is missing at run time,
        // NoSuchFieldError is swallowed and the slot stays zero.
        int[] map = new int[OfficialSurface.values().length];
        try {
            OfficialSurface category = OfficialSurface.ACCOUNT;
            map[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$fa$SettingsCategory = map;
    }
}
