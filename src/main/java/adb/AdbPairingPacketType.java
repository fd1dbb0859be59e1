package adb;

/**
 * The type byte of an ADB pairing packet header: the SPAKE2 message, then the peer info. code and
 * value are the byte on the wire.
 */
public enum AdbPairingPacketType {
    SPAKE2_MSG(0),
    PEER_INFO(1);

    /** All types, in declaration order. */
    public static final kotlin.enums.EnumEntries<AdbPairingPacketType> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final int code;
    public final int value;

    AdbPairingPacketType(int code) {
        this.code = code;
        this.value = code;
    }
}
