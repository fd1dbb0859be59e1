/*
 * Wraps one SafeModeState as an implementation of SafeMode. Equality, hash and text all come from
 * that state alone, so two wrappers around equal states behave as the same key in a map or set.
 */
package app.recovery;

import ee.l_2;

public final class ActiveState implements SafeMode {
    public final SafeModeState state;

    public ActiveState(SafeModeState state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActiveState)) {
            return false;
        }
        ActiveState other = (ActiveState) o;
        if (!l_2.e(state, other.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns the wrapped state's hash unchanged, which keeps it consistent with equals, since
        // equals compares nothing but the state.
        return state.hashCode();
    }

    @Override
    public final String toString() {
        return "Active(state=" + state + ")";
    }
}
