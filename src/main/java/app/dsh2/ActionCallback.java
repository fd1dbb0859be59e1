package app.dsh2;

/**
 * The outcome of parsing a model reply for tool calls: {@link NoCalls}, {@link Calls},
 * {@link MalformedEnvelope}, {@link TooManyCalls}, {@link ArgumentsTooLarge} or
 * {@link UnknownTools}.
 */
public interface ActionCallback {
}
