/** Stands for BouncyCastle TLS's TlsHMAC under the name mac.TlsHmac, as the record MAC calculator calls it (extends tlsmac.MacFunction, the same thing under TaggedHolder's name: macLength = getMacLength, internalBlockSize = getInternalBlockSize, calculate = calculateMac). */
package mac;

import java.io.IOException;

public interface TlsHmac extends tlsmac.MacFunction {
    default int macLength() {
        return getMacLength();
    }

    default int internalBlockSize() {
        return getInternalBlockSize();
    }

    default byte[] calculate() throws IOException {
        return calculateMac();
    }
}
