package app.ui2;

/** The processor filter of the recommendation list. label is the chip's text. */
public enum ComputeUnit {
    CPU("CPU"),
    GPU("GPU"),
    NPU("NPU");

    public static final vd.EnumEntries ENTRIES = new vd.b_2<>(values());

    public final String label;

    ComputeUnit(String label) {
        this.label = label;
    }
}
