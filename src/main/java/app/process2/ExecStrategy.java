package app.process2;

/**
 * How the node executable is started: as a native library directly, or through /system/bin/linker64.
 */
public enum ExecStrategy {
    NATIVE_LIBRARY,
    LINKER64
}
