/*
 * Unchecked exception whose first constructor argument names a field and whose second is the
 * message.
 */
package app.chat2;

public final class GatewayErrorException extends IllegalArgumentException {
    public final String field;

    public GatewayErrorException(String str, String str2) {
        super(str2);
        this.field = str;
    }
}
