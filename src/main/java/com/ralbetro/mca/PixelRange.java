package com.ralbetro.mca;

/** Value range of image pixels a graph expects. */
public enum PixelRange {
    DEFAULT("default"),
    NEGATIVE_ONE_TO_ONE("negative_one_to_one"),
    RUNTIME_NATIVE("runtime_native");

    public static final kotlin.enums.EnumEntries<PixelRange> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final String value;

    PixelRange(String value) {
        this.value = value;
    }
}
