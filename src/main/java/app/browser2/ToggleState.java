/*
 * Immutable holder of a single enabled flag that is set once at construction.
 */
package app.browser2;

public final class ToggleState {
    public final boolean enabled;

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }
}
