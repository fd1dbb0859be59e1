package app.localapi;

/**
 * The result of binding a chat body to the loaded model: {@link ModelBound} or
 * {@link ModelBindFailed}.
 */
public interface ModelBindingResult {
}
