package adb;

/** Why an ADB frame could not be decoded. */
public enum FrameError {
    TRUNCATED_HEADER,
    BAD_MAGIC,
    BAD_LENGTH,
    TRUNCATED_PAYLOAD,
    BAD_CRC
}
