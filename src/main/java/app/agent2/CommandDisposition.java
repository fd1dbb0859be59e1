package app.agent2;

/**
 * What applying a command at most once per command id decides, from the stored content hash: run
 * it (no stored command), replay the stored result (same content), or reject it (other content
 * under the same id).
 */
public enum CommandDisposition {
    EXECUTE,
    REPLAY,
    CONFLICT
}
