/*
 * Empty marker interface that WebState implements.
 */
package app.download;

public interface WebEvent {
}
