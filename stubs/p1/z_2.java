/** Stands for Compose's FocusStateImpl under its short name (stand-in). */
package p1;

public enum z_2 implements y_2, focus.FocusTargetImpl {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    /** isFocused. */
    public boolean b() {
        return this == Active || this == Captured;
    }

    /** isFocused under focus.FocusTargetImpl's name. */
    @Override
    public boolean value() {
        return b();
    }
}
