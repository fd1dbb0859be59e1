package com.ralbetro.mca;

/** When web search triggers: always, or when the model judges it useful. value is the stored name. */
public enum SmartMode {
    ALWAYS("always"),
    SMART("smart");

    public static final kotlin.enums.EnumEntries<SmartMode> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final String value;
    public final String id;

    SmartMode(String value) {
        this.value = value;
        this.id = value;
    }
}
