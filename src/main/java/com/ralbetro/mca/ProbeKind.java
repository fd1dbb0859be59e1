package com.ralbetro.mca;

/**
 * The kind of an isolated tuning probe, as ProbeRequest carries it and the canary report writes it
 * by name (CanaryReportSupport.toReportJson). No caller in the tree names a kind.
 */
public enum ProbeKind {
}
