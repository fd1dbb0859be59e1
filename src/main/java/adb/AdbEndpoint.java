/*
 * Immutable host-and-port value for an ADB endpoint, checked when built and compared by both
 * fields so it can serve as a map key or set member.
 */
package adb;

import java.util.Objects;

public final class AdbEndpoint {
    public final String host;
    public final int port;

    public AdbEndpoint(String host, int port) {
        this.host = host;
        this.port = port;
        if (text.StringUtils.isBlank(host)) {
            throw new IllegalArgumentException("ADB endpoint host must not be blank");
        }
        // Accepts ports 1 through 65535: port 5555 passes, while 0, negatives and 65536 or more
        // throw.
        if (1 > port || port >= 65536) {
            throw new IllegalArgumentException("ADB endpoint port must be 1..65535");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdbEndpoint)) {
            return false;
        }

        AdbEndpoint actual = (AdbEndpoint)other;
        return Objects.equals(this.host, actual.host) && this.port == actual.port;
    }

    @Override
    public int hashCode() {
        // Combines host and port the same way equals compares them, so equal endpoints share a
        // hash.
        return (31 * this.host.hashCode()) + Integer.hashCode(this.port);
    }

    @Override
    public String toString() {
        return "DshAdbEndpoint(host=" + this.host + ", port=" + this.port + ')';
    }
}
