package mediatek.contract;

/** How an NPU graph input is encoded; a manifest names it exactly. */
public enum InputDtype {
    SCALED_SIGNED_INT16
}
