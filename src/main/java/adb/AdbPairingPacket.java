/*
 * Immutable pairing packet whose constructor rejects any payload whose length differs from the
 * size the header declares.
 */
package adb;

import java.util.Arrays;

/** One complete pairing packet: a header plus a payload of exactly the size the header states. */
public final class AdbPairingPacket {
  public final AdbPairingPacketHeader header;
  public final byte[] payload;

  public AdbPairingPacket(AdbPairingPacketHeader header, byte[] payload) {
    this.payload = payload;
    this.header = header;
    // A header declaring 32 with a 31-byte payload throws IllegalArgumentException, so no packet
    // with a mismatched length is ever returned.
    if (payload.length != header.payloadSize) {
      String message = "payload size " + payload.length + " does not match header " + header.payloadSize;
      throw new IllegalArgumentException(message.toString());
    }
  }

  @Override
  public boolean equals(Object other) {
    // Payloads are compared by content with Arrays.equals, which matches the Arrays.hashCode used
    // in hashCode.
    return other instanceof AdbPairingPacket && ((AdbPairingPacket) other).header.equals(header) && Arrays.equals(((AdbPairingPacket) other).payload, payload);
  }

  @Override
  public int hashCode() {
    return 31 * header.hashCode() + Arrays.hashCode(payload);
  }

  @Override
  public String toString() {
    return "AdbPairingPacket(header=" + header + ", payload=" + Arrays.toString(payload) + ")";
  }
}
