/** Stands for Bouncy Castle's TlsFatalAlert (hands on to org.bouncycastle.tls.TlsFatalAlert: alert code, message, cause). */
package protocol;

public class ProtocolException2 extends org.bouncycastle.tls.TlsFatalAlert {
    public ProtocolException2(short alertDescription, String message, Throwable cause) {
        super(alertDescription, message, cause);
    }
}
