package app.chat3;

/**
 * The prompt translation panel's state under the name ReadyState implements (worked out from
 * ReadyState and from ActionDispatcher2, which reads a ReadyState out of PromptSubmitController's
 * GenerationMarker state): GenerationMarker's other name.
 */
public interface GenerationState extends GenerationMarker {
}
