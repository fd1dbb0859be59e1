package app.process2;

/** What a toolchain dependency is: a native library, a payload file or a payload directory. */
public enum DependencyKind {
    NATIVE_LIBRARY,
    PAYLOAD_FILE,
    PAYLOAD_DIRECTORY
}
