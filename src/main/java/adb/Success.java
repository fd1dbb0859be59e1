/*
 * Immutable pairing success value carrying the peer info bytes.
 */
package adb;

import java.util.Arrays;

/** A successful pairing result carrying the peer info. */
public final class Success {
  public final byte[] peerInfo;

  public Success(byte[] peerInfo) {
    this.peerInfo = peerInfo;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Success)) return false;
    Success that = (Success) other;
    if (!ee.l_2.e(peerInfo, that.peerInfo)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the array contents, so equal bytes in different arrays hash alike; toString lists
    // every byte.
    return Arrays.hashCode(peerInfo);
  }

  @Override
  public String toString() {
    return "Success(peerInfo=" + Arrays.toString(peerInfo) + ")";
  }
}
