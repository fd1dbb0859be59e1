/*
 * Stateless console state: every instance equals every other, and all share one constant hash,
 * which keeps hashing consistent with equals.
 */
package app.download;

public final class DisabledState implements ConsoleState {
    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DisabledState);
    }

    @Override
    public int hashCode() {
        return 375998404;
    }

    @Override
    public String toString() {
        return "Disabled(reason=维护接口当前不可用。)";
    }
}
