/** Stands for Compose's FocusStateImpl (the focus node's state) under the name focus.FocusFlag (stand-in enum, as Compose's: Active and Captured are focused; all but Inactive have focus). */
package focus;

public enum FocusFlag implements FocusSnapshot {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    @Override
    public boolean isFocused() {
        return this == Active || this == Captured;
    }

    @Override
    public boolean hasFocus() {
        return this != Inactive;
    }
}
