package adb;

/** How privileged commands reach the device: over ADB or through root. */
public enum AdbConnectionKind {
    ADB,
    ROOT
}
