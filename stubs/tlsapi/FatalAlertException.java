/** Stands for BouncyCastle TLS's TlsFatalAlert under the name tlsapi.FatalAlertException (extends org.bouncycastle.tls.TlsFatalAlert). */
package tlsapi;

public class FatalAlertException extends org.bouncycastle.tls.TlsFatalAlert {
    public FatalAlertException(short alertDescription, String detailMessage, Throwable cause) {
        super(alertDescription, detailMessage, cause);
    }
}
