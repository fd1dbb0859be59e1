/*
 * The render model for the install screen: running and done flags, a nullable progress fraction
 * and the list of output lines. ContainerManager starts it as not running, not done, with no
 * fraction and NoItems.INSTANCE lines. copy$default builds successor states from an existing one.
 */
package app.container;

import java.util.ArrayList;
import java.util.List;

import app.lang.Checks;
import app.hash.HashUtils;
import app.format.BooleanLabelAppender;

/** What the container install screen renders. */
public final class InstallUiState {

    public final boolean running;

    public final boolean done;

    /**
     * May be null. equals compares it with Checks.equal, and hashCode counts null as 0.
     */
    public final Float fraction;

    public final List lines;

    public InstallUiState(boolean running, boolean done, Float fraction, List lines) {
        Checks.requireParam("lines", lines);
        this.running = running;
        this.done = done;
        this.fraction = fraction;
        this.lines = lines;
    }

    /**
     * done always comes from state, and fraction and lines always come from the arguments; only
     * running depends on mask. For example, mask 1 keeps state.running, while mask 0 takes the
     * running argument.
     */
    public static InstallUiState copy$default(InstallUiState state, boolean running, Float fraction, ArrayList lines, int mask) {
        boolean newRunning = (mask & 1) != 0 ? state.running : running;
        boolean done = state.done;
        return new InstallUiState(newRunning, done, fraction, lines);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof InstallUiState) {
                InstallUiState other = (InstallUiState) o;
                if (this.running == other.running && this.done == other.done && Checks.equal(this.fraction, other.fraction) && Checks.equal(this.lines, other.lines)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds running and done with multiplier 31, adds the fraction's hash (0 when null),
        // multiplies by 31 again and adds the lines hash.
        int hash = HashUtils.hashBoolean(Boolean.hashCode(this.running) * 31, 31, this.done);
        Float fraction = this.fraction;
        int withFraction = (hash + (fraction == null ? 0 : fraction.hashCode())) * 31;
        return this.lines.hashCode() + withFraction;
    }

    @Override
    public final String toString() {
        return BooleanLabelAppender.build("DshContainerInstallUi(running=", ", done=", ", fraction=", this.running, this.done).append(this.fraction).append(", lines=")
                .append(this.lines).append(")").toString();
    }
}
