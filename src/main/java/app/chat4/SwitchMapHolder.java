package app.chat4;

import app.console.SettingsCategory;

public abstract class SwitchMapHolder {
    // switch lookup table for SettingsCategory constants
    public static final int[] $SwitchMap$fa$SettingsCategory;

    static {
        // Sized to the enum's constant count. If the constant is missing at run time,
        // NoSuchFieldError is swallowed and the slot stays zero.
        int[] map = new int[SettingsCategory.values().length];
        try {
            SettingsCategory category = SettingsCategory.ACCOUNT;
            map[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$fa$SettingsCategory = map;
    }
}
