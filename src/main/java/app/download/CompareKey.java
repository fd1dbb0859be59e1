/*
 * Empty marker interface; DeniedDecision is one type that implements it.
 */
package app.download;

public interface CompareKey {
}
