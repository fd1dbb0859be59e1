package com.ralbetro.mca;

/** Which gallery records the generator can start again from. */
public final class GenerationFilters {
    private GenerationFilters() {
    }

    /** A record can be remixed when its parameters were kept: the inputs, the parameters and the mode they ran in. */
    public static boolean isRemixable(GenerationRecord record) {
        return record.hasParameters && record.inputs != null && record.params != null && record.prompt != null;
    }
}
