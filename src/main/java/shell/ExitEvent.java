package shell;

import app.process2.ProcessExit;
import java.util.Objects;

/** The terminal's process has exited. */
public final class ExitEvent implements PtyEvent {
    public final ProcessExit exit;

    public ExitEvent(ProcessExit exit) {
        this.exit = exit;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ExitEvent && Objects.equals(this.exit, ((ExitEvent) other).exit));
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.exit);
    }

    @Override
    public final String toString() {
        return "ExitEvent(exit=" + this.exit + ")";
    }
}
