package com.ralbetro.mca;

/** Samplers an image runtime can run. SUPPORTED lists the ones every runtime offers. */
public enum SchedulerAlgorithm {
    EULER_A("euler_a"),
    EULER("euler"),
    DDIM("ddim"),
    DPMPP_2M("dpmpp_2m"),
    PNDM_PLMS("pndm_plms"),
    LCM("lcm"),
    FLOW_MATCH("flow_match");

    public static final kotlin.enums.EnumEntries<SchedulerAlgorithm> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final String value;

    SchedulerAlgorithm(String value) {
        this.value = value;
    }

    public static final java.util.List SUPPORTED = java.util.Collections.unmodifiableList(java.util.Arrays.asList(EULER_A, EULER, DDIM, DPMPP_2M, LCM));
}
