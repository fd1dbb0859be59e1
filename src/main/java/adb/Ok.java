/*
 * Wraps one AdbPacketHeader as a success value, with equality, hashing and printing delegated to
 * the header.
 */
package adb;

public final class Ok {
    public final AdbPacketHeader header;

    public Ok(AdbPacketHeader adbPacketHeader) {
        this.header = adbPacketHeader;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Unlike Failure, the header is compared through ee.l_2.e, not ==.
            return (obj instanceof Ok) && ee.l_2.e(this.header, ((Ok) obj).header);
        } else {
            return true;
        }
    }

    public int hashCode() {
        // A null header throws here.
        return this.header.hashCode();
    }

    public String toString() {
        return "Ok(header=" + this.header + ")";
    }
}
