/** Stands for BouncyCastle TLS's TlsHMAC under the name tlsmac.MacFunction (stand-in interface; calculateMAC(output, offset) is calculateMac(offset, output) here). */
package tlsmac;

import java.io.IOException;

public interface MacFunction {
    void setKey(byte[] key, int offset, int length) throws IOException;

    void update(byte[] input, int offset, int length) throws IOException;

    byte[] calculateMac() throws IOException;

    void calculateMac(int offset, byte[] output) throws IOException;

    int getInternalBlockSize();

    int getMacLength();

    void reset() throws IOException;
}
