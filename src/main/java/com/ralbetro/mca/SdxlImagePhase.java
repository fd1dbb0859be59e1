package com.ralbetro.mca;

/** The SDXL worker phases, in the order SdxlWorkerClient maps them to services. */
public enum SdxlImagePhase {
    ENCODER("encoder", "encoder"),
    UNET("unet", "unet"),
    VAE("vae", "vae");

    public static final kotlin.enums.EnumEntries<SdxlImagePhase> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final String value;
    public final String failureName;
    /** The phase's name in the "SDXL <label> phase ..." messages of its worker client. */
    public final String label;

    SdxlImagePhase(String value, String failureName) {
        this.value = value;
        this.failureName = failureName;
        this.label = failureName;
    }

    /** The phase's name in runtime routes and their failure codes (SdxlRuntimeRunner). */
    public String getRouteName() {
        return value;
    }
}
