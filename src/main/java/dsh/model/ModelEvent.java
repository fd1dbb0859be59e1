package dsh.model;

/**
 * One event of a model's streamed reply: text or reasoning deltas, tool-call deltas, completion or
 * failure. Worked out from app.dsh2.ModelAdapter, whose streamChat emits these events as one flow,
 * and the event classes beside it (TextDeltaEvent, ReasoningDeltaEvent, ToolCallDeltaEvent,
 * CompletedEvent, FailedEvent).
 */
public interface ModelEvent {
}
