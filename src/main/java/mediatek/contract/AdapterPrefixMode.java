package mediatek.contract;

/** How an adapter truncates a long token sequence; KEEP_PREFIX is the one the runtime accepts. */
public enum AdapterPrefixMode {
    KEEP_PREFIX
}
