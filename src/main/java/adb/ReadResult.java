/*
 * Common type for readMessage outcomes: ReadMessage, ReadError, ReadClosed and ReadTimedOut.
 */
package adb;

public interface ReadResult {
}
