package app.browser2;

/** What one DOM tick of the reply accumulator gives: a reply to emit (Report) or nothing (AgentRunOutcome). */
public interface DomTickResult {
}
