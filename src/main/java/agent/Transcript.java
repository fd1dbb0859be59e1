package agent;

/**
 * A message of an agent transcript under the name the workflow protocol builds it by; AgentMessage
 * does the work. This is the constructor with defaults: each set bit of defaults (8 kind, 16 call
 * id, 32 name) gives that field its default (TEXT, none, none).
 */
public final class Transcript extends AgentMessage {
    public Transcript(String id, PackageRequest role, String content, MessageKind kind, int defaults) {
        super(id, role, content, (defaults & 8) != 0 ? MessageKind.TEXT : kind, null, null);
    }
}
