package app.recovery;

/**
 * A session the codec helper could not read or rewrite (SessionCodecBridge); the message is kept
 * short and names only what failed.
 */
public class SessionRecoveryException extends Exception {
    public SessionRecoveryException(String message) {
        super(message);
    }
}
