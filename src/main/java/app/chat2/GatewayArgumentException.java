/*
 * Unchecked IllegalArgumentException subtype that carries only a message.
 */
package app.chat2;

public final class GatewayArgumentException extends IllegalArgumentException {
    public GatewayArgumentException(String str) {
        super(str);
    }
}
