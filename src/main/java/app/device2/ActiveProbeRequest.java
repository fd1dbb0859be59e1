package app.device2;

/** A compute unit a capability set may name. */
public enum ActiveProbeRequest {
    CPU
}
