package adb;

/** What readPacket gives: an AdbMessageOk with the packet, or a StreamFailure with the frame error. */
public interface ParseResult {
}
