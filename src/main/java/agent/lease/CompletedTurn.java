/*
 * Result of a turn that finished, holding the visible text, usage figures, the list of calls and a
 * terminal proof string. Only calls is checked on construction; text, usage and terminalProof may
 * be null, and equals, hashCode and toString accept null for them.
 */
package agent.lease;

import agent.AgentModelUsage;
import text.BooleanLabelAppender;

import java.util.List;

public class CompletedTurn implements TurnResult {
    public final String text;
    public final AgentModelUsage usage;
    public final List calls;
    public final String terminalProof;

    /**
     * The visibleText parameter is stored in the field text; calls is the only argument passed to
     * ee.l_2.i.
     */
    public CompletedTurn(String visibleText, AgentModelUsage agentModelUsage, List calls, String terminalProof) {
        ee.l_2.i("calls", calls);
        this.text = visibleText;
        this.usage = agentModelUsage;
        this.calls = calls;
        this.terminalProof = terminalProof;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedTurn)) {
            return false;
        }
        CompletedTurn o = (CompletedTurn) other;
        if (!ee.l_2.e(this.text, o.text)) {
            return false;
        }
        if (!ee.l_2.e(this.usage, o.usage)) {
            return false;
        }
        if (!ee.l_2.e(this.calls, o.calls)) {
            return false;
        }
        return ee.l_2.e(this.terminalProof, o.terminalProof);
    }

    public final int hashCode() {
        // text, usage and terminalProof hash as 0 when
        // null.
        int i = (this.text == null ? 0 : this.text.hashCode()) * 31;
        AgentModelUsage agentModelUsage = this.usage;
        // text and usage are chained with a factor of 31 at each step, then calls is folded in by
        // addListHash. For example, when all the optional fields are null, the result is
        // addListHash(0, 31, calls) + 0.
        int b = BooleanLabelAppender.addListHash((i + (agentModelUsage == null ? 0 : agentModelUsage.hashCode())) * 31, 31, this.calls);
        String proof = this.terminalProof;
        return b + (proof != null ? proof.hashCode() : 0);
    }

    public final String toString() {
        // The label says visibleText although the field is named text, matching the constructor
        // parameter.
        return "Completed(visibleText=" + this.text + ", usage=" + this.usage + ", calls=" + this.calls + ", terminalProof=" + this.terminalProof + ")";
    }
}
