/** Stands for Bouncy Castle's TlsFatalAlert under the name protocol.AlertException (extends protocol.ProtocolException2, which hands on to org.bouncycastle.tls.TlsFatalAlert). */
package protocol;

public class AlertException extends ProtocolException2 {
    public AlertException(short alertDescription, String message, Throwable cause) {
        super(alertDescription, message, cause);
    }
}
