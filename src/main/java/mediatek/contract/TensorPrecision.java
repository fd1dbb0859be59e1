package mediatek.contract;

/** The element type of a graph tensor. */
public enum TensorPrecision {
    FLOAT32,
    INT32,
    INT8
}
