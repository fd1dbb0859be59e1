/*
 * ErrorState recording a NavigationErrorType; two instances are equal when they hold the identical
 * kind, and the hash and text both come from that kind.
 */
package app.download;

public final class NetworkState implements ErrorState {

    public final NavigationErrorType kind;

    public NetworkState(NavigationErrorType kind) {
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkState)) {
            return false;
        }
        NetworkState other = (NetworkState) o;
        return kind == other.kind;
    }

    @Override
    public final int hashCode() {
        return kind.hashCode();
    }

    @Override
    public final String toString() {
        return "Network(kind=" + kind + ")";
    }

}
