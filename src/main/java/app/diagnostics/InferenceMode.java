package app.diagnostics;

/**
 * The user's tuning goal. ModelTuning reads it by ordinal (output budget, threads, sampling), so
 * the order is fixed: Speed, Balanced, Quality, LongContext, PowerSave.
 */
public enum InferenceMode {
    Speed("速度"),
    Balanced("均衡"),
    Quality("质量"),
    LongContext("长上下文"),
    PowerSave("省电");

    public final String label;

    InferenceMode(String label) {
        this.label = label;
    }

    public static final kotlin.enums.EnumEntries<InferenceMode> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
