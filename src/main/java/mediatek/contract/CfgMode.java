package mediatek.contract;

/** How classifier-free guidance is run; a manifest names it exactly. */
public enum CfgMode {
    NONE,
    NATIVE
}
