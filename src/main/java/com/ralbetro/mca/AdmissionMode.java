package com.ralbetro.mca;

/**
 * How a local model is admitted against the device's memory: loaded normally (ALLOW, perhaps with
 * an advisory), or as a sparse mixture-of-experts model paged in through mmap instead of being
 * checked against its full file size.
 */
public enum AdmissionMode {
    ALLOW,
    SPARSE_MOE_MMAP;

}
