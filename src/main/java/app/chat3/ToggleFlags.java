package app.chat3;

/** Holds two mutable flags. */
public final class ToggleFlags {
    /**
     * Both flags start false and are read and written directly by callers.
     */
    public boolean enabled;

    public boolean pending;
}
