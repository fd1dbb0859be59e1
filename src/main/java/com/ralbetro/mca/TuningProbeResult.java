package com.ralbetro.mca;

/**
 * The result of one isolated tuning probe: its canary report (CanaryReportSupport.toReportJson), which
 * SupportUtils.deliverResult hands the client as text (TuningProbeBundles.resultBundle).
 */
public final class TuningProbeResult {
    public final org.json.JSONObject report;

    public TuningProbeResult(org.json.JSONObject report) {
        this.report = report;
    }

    @Override
    public String toString() {
        return this.report.toString();
    }
}
