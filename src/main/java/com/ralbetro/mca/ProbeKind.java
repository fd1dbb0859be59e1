package com.ralbetro.mca;

/**
 * The kind of an isolated tuning probe, as ProbeRequest carries it and the canary report writes it
 * by name (CanaryReportSupport.toReportJson). No caller in the tree names a kind; the kinds are the
 * probes of a model tuning run (app.diagnostics.CheckSpec), one per isolated request.
 */
public enum ProbeKind {
    MINIMUM_TEXT,
    LONG_CONTEXT_NEEDLE,
    REPEATED_BATCH_KV,
    SPECULATIVE_MTP
}
