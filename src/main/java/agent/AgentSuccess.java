/*
 * Wraps the final text, its token usage and the model turn it came from as the successful form of
 * AgentModelResult. No field is checked, so any may be null; equals and hashCode compare them
 * through Objects methods that allow that.
 */
package agent;

import java.util.Objects;

// Final visible assistant text of a run.
public final class AgentSuccess implements AgentModelResult {
    public final String visibleText;
    public final AgentModelUsage usage;
    public final AgentModelTurn turn;

    public AgentSuccess(String visibleText, AgentModelUsage usage, AgentModelTurn turn) {
        this.visibleText = visibleText;
        this.usage = usage;
        this.turn = turn;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentSuccess)) return false;
        AgentSuccess that = (AgentSuccess) other;
        return Objects.equals(visibleText, that.visibleText) && Objects.equals(usage, that.usage)
                && Objects.equals(turn, that.turn);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(visibleText) * 31 + Objects.hashCode(usage)) * 31 + Objects.hashCode(turn);
    }

    @Override
    public String toString() {
        // Prints "Success(" rather than the class name AgentSuccess.
        return "Success(visibleText=" + visibleText + ", usage=" + usage + ", turn=" + turn + ")";
    }
}
