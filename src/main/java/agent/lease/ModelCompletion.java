package agent.lease;

import agent.TokenUsage;

import java.util.List;

/**
 * A cloud model call that reached its terminal event: CompletedTurn under the stream's name. The answer is the
 * visible text, the tool calls those of the completed event, and the completed response's id is the terminal
 * proof (null when the stream gave none).
 */
public final class ModelCompletion extends CompletedTurn implements ModelOutcome {

    public ModelCompletion(String answer, TokenUsage usage, List calls, String responseId) {
        super(answer, usage, calls, responseId);
    }
}
