/*
 * Immutable pairing packet header whose constructor enforces a one-byte version and a payload size
 * from 1 to 16384 bytes.
 */
package adb;

/** The header that begins every pairing packet: version, type and payload size. */
public final class AdbPairingPacketHeader {
  public final int version;
  public final AdbPairingPacketType type;
  /** The exact byte length of the payload that follows this header. */
  public final int payloadSize;

  public AdbPairingPacketHeader(int version, AdbPairingPacketType type, int payloadSize) {
    this.version = version;
    this.type = type;
    this.payloadSize = payloadSize;
    // The fields are set before the checks, but a failed check throws, so no header outside these
    // ranges is ever returned.
    if (version < 0 || version >= 256) {
      throw new IllegalArgumentException("version must fit in one byte");
    }
    // payloadSize 0 or 16385 throws and 16384 is accepted; version 256 is rejected because it
    // needs a second byte.
    if (1 > payloadSize || payloadSize >= 16385) {
      throw new IllegalArgumentException("payload size must be 1..16384");
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof AdbPairingPacketHeader)) return false;
    AdbPairingPacketHeader that = (AdbPairingPacketHeader) other;
    // type is compared by reference, and all three fields take part in both equality and hashing.
    if (version != that.version) return false;
    if (type != that.type) return false;
    if (payloadSize != that.payloadSize) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = Integer.hashCode(version);
    result = 31 * result + type.hashCode();
    result = 31 * result + Integer.hashCode(payloadSize);
    return result;
  }

  @Override
  public String toString() {
    return "AdbPairingPacketHeader(version="
        + version
        + ", type="
        + type
        + ", payloadSize="
        + payloadSize
        + ")";
  }
}
