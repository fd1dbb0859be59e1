package mediatek.contract;

/** Whether a bundle run was compared with a reference; reports that make no comparison say NOT_COMPARED. */
public enum ComparisonState {
    NOT_COMPARED
}
