/*
 * Holds whether the torch is on, compared and hashed by that one flag.
 */
package app.sensor;

public final class TorchState {
    public final boolean enabled;

    public TorchState(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TorchState)) {
            return false;
        }
        TorchState other = (TorchState) o;
        return enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1231*31 = 38161 and false to 1237*31 = 38347.
        return Boolean.hashCode(enabled) * 31;
    }

    @Override
    public final String toString() {
        return "AgentTorchState(enabled=" + enabled + ", detail=null)";
    }
}
