package app.elrevo;

/** Which app resource a tool package may touch. */
public enum ResourceKind {
    NONE,
    MEMORY,
    WORKSPACE
}
