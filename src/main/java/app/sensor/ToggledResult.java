/*
 * A SensorResult carrying the torch state after a toggle, compared and hashed purely by that
 * state.
 */
package app.sensor;

import ee.Intrinsics;

public final class ToggledResult implements SensorResult {
    public final TorchState state;

    public ToggledResult(TorchState state) {
        super();
        this.state = state;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToggledResult)) {
            return false;
        }
        ToggledResult other = (ToggledResult) o;
        if (!Intrinsics.areEqual(state, other.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to TorchState, so the hash depends only on the enabled flag.
        return state.hashCode();
    }

    @Override
    public final String toString() {
        return "Toggled(state=" + state + ")";
    }
}
