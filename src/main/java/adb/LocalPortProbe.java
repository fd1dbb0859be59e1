package adb;

/**
 * PairingStorage's primary store, built there as {@code new LocalPortProbe(1, null)}. Nothing in the tree reads it
 * beyond that construction, so it only keeps the kind and value it was given.
 */
public final class LocalPortProbe {
    public final int kind;
    public final Object value;

    public LocalPortProbe(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
