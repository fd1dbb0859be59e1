/*
 * Validates and stores one model response. First the mask replaces chosen arguments with defaults.
 * Then the resulting values must agree with the finish reason, and only after that are the fields
 * assigned. Equality and hashing cover all eight fields plus a constant schema version of 1, which
 * toString also prints.
 */
package agent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

// One sanitized provider response. `calls` is the provider's order of tool calls.
public final class AgentModelTurn {
    public final AgentProtocol protocol;
    public final AgentFinishReason finish;
    public final String text;
    public final List<?> calls;
    public final AgentQuestion question;
    public final List<String> artifactIds;
    public final AgentModelUsage usage;
    public final String terminalProof;

    // Bits of `defaults` select the default value of text, calls, question, artifactIds and usage.
    public AgentModelTurn(AgentProtocol protocol, AgentFinishReason finish, String text,
                          List<?> calls, AgentQuestion question, List<String> artifactIds,
                          AgentModelUsage usage, String terminalProof, int defaults) {
        // The parameters themselves are reassigned, so the checks below see the defaults. Bit 4
        // gives empty text, 8 empty calls, 0x10 a null question, 0x20 empty artifactIds and 0x40
        // null usage; bits 1 and 2 are not read. For example, 0x24 replaces only text and
        // artifactIds.
        if ((defaults & 4) != 0) text = "";
        if ((defaults & 8) != 0) calls = Collections.emptyList();
        if ((defaults & 0x10) != 0) question = null;
        if ((defaults & 0x20) != 0) artifactIds = Collections.emptyList();
        if ((defaults & 0x40) != 0) usage = null;
        if (text == null || calls == null) throw new NullPointerException("AgentModelTurn carries required fields");
        // Together with the next check, this makes a non-empty call list exactly equivalent to
        // finish being TOOL_CALL.
        if (finish == AgentFinishReason.TOOL_CALL && calls.isEmpty()) {
            throw new IllegalArgumentException("a TOOL_CALL turn must carry at least one call");
        }
        if (finish != AgentFinishReason.TOOL_CALL && !calls.isEmpty()) {
            throw new IllegalArgumentException("only a TOOL_CALL turn may carry tool calls");
        }
        // Applies the same two-way rule to the question: it is present exactly when finish is
        // ASK_USER.
        if (finish == AgentFinishReason.ASK_USER && question == null) {
            throw new IllegalArgumentException("an ASK_USER turn must carry a question");
        }
        if (question != null && finish != AgentFinishReason.ASK_USER) {
            throw new IllegalArgumentException("a question is only valid on an ASK_USER turn");
        }
        // A LinkedHashSet keeps first occurrences in order, so the copy equals the list only when
        // nothing repeats. [a, b] passes, while [a, b, a] becomes [a, b] and is rejected.
        if (!artifactIds.equals(new ArrayList<>(new LinkedHashSet<>(artifactIds)))) {
            throw new IllegalArgumentException("artifact ids must be unique");
        }
        // This runs after the uniqueness check, so 21 distinct ids fail here, while duplicates
        // fail earlier even in a short list.
        if (artifactIds.size() > 20) {
            throw new IllegalArgumentException("a turn references at most 20 artifacts");
        }
        // Fields are assigned only after every check passes, so a rejected argument leaves nothing
        // stored.
        this.protocol = protocol;
        this.finish = finish;
        this.text = text;
        this.calls = calls;
        this.question = question;
        this.artifactIds = artifactIds;
        this.usage = usage;
        this.terminalProof = terminalProof;
    }

    public AgentFinishReason getFinish() {
        return finish;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentModelTurn)) return false;
        AgentModelTurn that = (AgentModelTurn) other;
        return protocol == that.protocol && finish == that.finish && text.equals(that.text)
                && calls.equals(that.calls) && Objects.equals(question, that.question)
                && artifactIds.equals(that.artifactIds) && Objects.equals(usage, that.usage)
                && Objects.equals(terminalProof, that.terminalProof);
    }

    @Override
    public int hashCode() {
        int result = protocol.hashCode();
        result = result * 31 + finish.hashCode();
        result = result * 31 + text.hashCode();
        result = result * 31 + calls.hashCode();
        result = result * 31 + Objects.hashCode(question);
        result = result * 31 + artifactIds.hashCode();
        result = result * 31 + Objects.hashCode(usage);
        result = result * 31 + Objects.hashCode(terminalProof);
        // schemaVersion is always 1
        return result * 31 + Integer.hashCode(1);
    }

    @Override
    public String toString() {
        return "AgentModelTurn(protocol=" + protocol + ", finish=" + finish + ", text=" + text + ", calls=" + calls
                + ", question=" + question + ", artifactIds=" + artifactIds + ", usage=" + usage
                + ", terminalProof=" + terminalProof + ", schemaVersion=1)";
    }
}
