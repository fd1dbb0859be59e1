/*
 * Common contract for load events, each reporting one message string.
 */
package app.browser2;

public interface LoadEvent {
    String getMessage();
}
