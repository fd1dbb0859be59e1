package mediatek.contract;

/** How an adapter pads a short token sequence; ZERO_PAD_RIGHT is the one the runtime accepts. */
public enum AdapterPadMode {
    ZERO_PAD_RIGHT
}
