package com.ralbetro.mca;

/** How much a chat model reasons before answering. */
public enum ReasoningMode {
    OFF,
    STANDARD,
    ADVANCED;

    public static final kotlin.enums.EnumEntries<ReasoningMode> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
