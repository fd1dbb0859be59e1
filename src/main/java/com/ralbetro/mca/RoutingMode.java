package com.ralbetro.mca;

/** How chat requests are routed between models. value is the stored name. */
public enum RoutingMode {
    AUTO("auto"),
    MANUAL("manual");

    public static final kotlin.enums.EnumEntries<RoutingMode> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final String value;

    RoutingMode(String value) {
        this.value = value;
    }

    public static final Companion Companion = new Companion();

    /** Parsing lives in EnumParsers. */
    public static final class Companion {
        private Companion() {
        }
    }
}
