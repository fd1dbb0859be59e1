/*
 * getMessage() returns safeMessage, because that is the value passed to super; rawMessage is kept
 * only in its own field.
 */
package app.dsh2;

public final class SafeMessageException extends Exception {
    public final String rawMessage;
    public final String safeMessage;

    public SafeMessageException(String rawMessage, String safeMessage) {
        super(safeMessage);
        ee.l_2.i("safeMessage", safeMessage);
        this.rawMessage = rawMessage;
        this.safeMessage = safeMessage;
    }
}
