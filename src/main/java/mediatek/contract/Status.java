package mediatek.contract;

/**
 * The status enum StatusSwitchMap maps (only ordinal 0 has a case; nothing else in this code names
 * the type). Only that first constant is kept, under a neutral name.
 */
public enum Status {
    OK
}
