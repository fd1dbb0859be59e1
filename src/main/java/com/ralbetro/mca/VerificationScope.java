package com.ralbetro.mca;

/** How far a QNN image verification went. value is the stored name. */
public enum VerificationScope {
    LEGACY_UNSCOPED("legacy_unscoped"),
    GRAPH_SMOKE("graph_smoke"),
    PRODUCT_IMAGE_SMOKE("product_image_smoke"),
    FULL_IMAGE_REGRESSION("full_image_regression");

    public static final kotlin.enums.EnumEntries<VerificationScope> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final String value;

    VerificationScope(String value) {
        this.value = value;
    }
}
