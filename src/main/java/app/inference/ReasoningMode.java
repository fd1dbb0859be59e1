package app.inference;

import java.util.List;

/** How much a local chat model reasons before answering; ALL lists the modes in chip order. */
public enum ReasoningMode {
    OFF("\u5173\u95ed"),
    STANDARD("\u6807\u51c6"),
    ADVANCED("\u9ad8\u7ea7");

    public static final kotlin.enums.EnumEntries<ReasoningMode> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final kotlin.enums.EnumEntries<ReasoningMode> entries = ENTRIES;
    public static final List<ReasoningMode> ALL = ENTRIES;

    public final String displayName;

    ReasoningMode(String displayName) {
        this.displayName = displayName;
    }
}
