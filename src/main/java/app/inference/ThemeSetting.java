package app.inference;

/**
 * The app's theme choice (worked out from app.chat3.EnumSwitchMaps, which switches over its three
 * values, SYSTEM among them): follow the system, or always light, or always dark.
 */
public enum ThemeSetting {
    SYSTEM,
    LIGHT,
    DARK
}
