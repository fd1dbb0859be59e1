package agent;

import java.util.Objects;

/**
 * One message of an agent conversation: its id, who wrote it, its text, and what it is. A
 * function call carries its call id and the function's name (content is the arguments); a call's
 * output carries the call id it answers (content is the output). Text messages have neither.
 */
public class AgentMessage {
    public final String id;
    public final PackageRequest role;
    public final String content;
    public final MessageKind kind;
    public final String callId;
    public final String name;

    public AgentMessage(String id, PackageRequest role, String content, MessageKind kind, String callId, String name) {
        ee.l_2.i("id", id);
        ee.l_2.i("role", role);
        ee.l_2.i("content", content);
        ee.l_2.i("kind", kind);
        if (kind != MessageKind.TEXT && (callId == null || callId.isEmpty())) {
            throw new IllegalArgumentException("a function call message needs its call id");
        }
        if (kind == MessageKind.FUNCTION_CALL && (name == null || name.isEmpty())) {
            throw new IllegalArgumentException("a function call message needs the function's name");
        }
        this.id = id;
        this.role = role;
        this.content = content;
        this.kind = kind;
        this.callId = callId;
        this.name = name;
    }

    /** A text message. */
    public AgentMessage(String id, PackageRequest role, String content) {
        this(id, role, content, MessageKind.TEXT, null, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentMessage)) return false;
        AgentMessage that = (AgentMessage) other;
        return id.equals(that.id) && role == that.role && content.equals(that.content) && kind == that.kind
                && Objects.equals(callId, that.callId) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = result * 31 + role.hashCode();
        result = result * 31 + content.hashCode();
        result = result * 31 + kind.hashCode();
        result = result * 31 + (callId == null ? 0 : callId.hashCode());
        return result * 31 + (name == null ? 0 : name.hashCode());
    }

    @Override
    public String toString() {
        return "AgentMessage(id=" + id + ", role=" + role + ", content=" + content + ", kind=" + kind
                + ", callId=" + callId + ", name=" + name + ")";
    }
}
