package agent;

/** The type of a parameter a host operation takes. */
public enum HostParameterType {
    STRING,
    INTEGER,
    BOOLEAN
}
