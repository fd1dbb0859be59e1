package app.elrevo;

/** How a third-party manifest field carries over: supported as is, translated, needing a host capability, or unsupported. */
public enum FieldType {
    SUPPORTED,
    TRANSLATED,
    REQUIRES_HOST_CAPABILITY,
    UNSUPPORTED
}
