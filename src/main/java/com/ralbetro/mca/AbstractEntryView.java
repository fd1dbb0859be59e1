package com.ralbetro.mca;

/**
 * The entries ModelDefaults lists the model ids of, in entry order. Each entry has a modelId. No
 * file names an entry, so none is listed here and ModelDefaults' id list starts empty.
 */
public enum AbstractEntryView {
    ;

    public final String modelId;

    AbstractEntryView(String modelId) {
        this.modelId = modelId;
    }

    public static final vd.b_2<AbstractEntryView> ENTRIES = new vd.b_2<>(values());
}
