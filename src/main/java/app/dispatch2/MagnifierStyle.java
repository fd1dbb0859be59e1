package app.dispatch2;

/** Which text magnifier the platform offers. */
public enum MagnifierStyle {
    LEGACY,
    MODERN
}
