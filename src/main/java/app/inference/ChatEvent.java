package app.inference;

/**
 * One event of a local chat generation's stream: a phase change, a text chunk, persisting
 * progress, the final result or an error. Collectors switch on the concrete type.
 */
public interface ChatEvent {
}
