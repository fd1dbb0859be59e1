package app.browser;

/**
 * The result of resolving an element reference: valid or rejected.
 */
public interface RefResult {
}
