package mediatek.contract;

/** The numeric precision a manifest declares; named exactly. */
public enum Precision {
    FLOAT32
}
