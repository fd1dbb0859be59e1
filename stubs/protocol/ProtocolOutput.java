/** Stands for the OutputStream a TLS key exchange writes its key-exchange message to (hands on to the wrapped stream). */
package protocol;

import java.io.FilterOutputStream;
import java.io.OutputStream;

public class ProtocolOutput extends FilterOutputStream {
    public ProtocolOutput(OutputStream out) {
        super(out);
    }
}
