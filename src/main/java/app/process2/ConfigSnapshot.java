package app.process2;

/**
 * The shell interpreter the toolchain check found: none, the dispatcher shim, Android's sh, or another executable.
 */
public enum ConfigSnapshot {
    NONE,
    DISPATCHER_SHIM,
    ANDROID_SH,
    OTHER_EXECUTABLE
}
