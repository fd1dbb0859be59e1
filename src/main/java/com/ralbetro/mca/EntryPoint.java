package com.ralbetro.mca;

/** Which entry point ran a verified image generation. */
public enum EntryPoint {
    AUTHENTICATED_LOCAL_API("authenticated_local_api"),
    DIAGNOSTIC("diagnostic");

    public static final kotlin.enums.EnumEntries<EntryPoint> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final String value;

    EntryPoint(String value) {
        this.value = value;
    }
}
