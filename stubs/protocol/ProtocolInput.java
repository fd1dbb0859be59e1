/** Stands for the InputStream a TLS key exchange reads the peer's key-exchange message from (hands on to the wrapped stream). */
package protocol;

import java.io.FilterInputStream;
import java.io.InputStream;

public class ProtocolInput extends FilterInputStream {
    public ProtocolInput(InputStream in) {
        super(in);
    }
}
