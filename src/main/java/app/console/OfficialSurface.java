package app.console;

/**
 * An official page the console may be asked to open.
 */
public enum OfficialSurface {
    ACCOUNT
}
