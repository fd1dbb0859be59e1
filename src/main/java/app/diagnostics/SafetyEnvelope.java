/*
 * Defines the safety limits for a tuning session and the check that tests a measurement against
 * them. Only the memory headroom floor and the PSS and RSS ceilings are set per instance; the
 * thermal ceiling, battery floor, foreground requirement, timeouts and candidate and reload caps
 * are fixed initialisers. evaluate reads the start and end MeasurementPoint snapshots and the
 * process memory samples of a MeasurementEnvelope. It adds one SafetyViolation to a builder list
 * for each broken rule, then freezes the list into a SafetyAssessment. evaluateSnapshot applies
 * the same rules to a single point.
 */
package app.diagnostics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

import app.tasks.Formatter;
import app.npu.qnn.ThermalStatus;
import app.importer.SharedHelpers;
import app.task.CollectionUtils;
import app.inference.MiscUtils;
import util.HashUtils;
import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import pd.MutableFileList;

public final class SafetyEnvelope {

    public final String version = "safety-v1";
    public final long minimumAvailableMemoryBytes;
    public final long maximumPssBytes;
    public final long maximumRssBytes;
    public final ThermalStatus maximumThermalStatus = ThermalStatus.Severe;
    public final int minimumBatteryPercent = 15;
    public final boolean requireForeground = true;
    /**
     * 120_000 ms is two minutes per candidate; the 1_800_000 ms session limit below is thirty
     * minutes.
     */
    public final long perCandidateTimeoutMs = 120_000L;
    public final long totalTuningTimeoutMs = 1_800_000L;
    /**
     * The caps of 24 candidates and 12 reloads are fixed for every instance and take part in
     * equals, hashCode and toString.
     */
    public final int maximumCandidates = 24;
    public final int maximumReloads = 12;

    public SafetyEnvelope(long minimumAvailableMemoryBytes, long maximumPssBytes, long maximumRssBytes) {
        this.minimumAvailableMemoryBytes = minimumAvailableMemoryBytes;
        this.maximumPssBytes = maximumPssBytes;
        this.maximumRssBytes = maximumRssBytes;
    }

    /**
     * The rules run in a fixed order (low memory, headroom, PSS, RSS, thermal, battery,
     * background), so violations appear in that order. Each rule adds at most one violation, and a
     * measurement can break several rules at once.
     */
    public final SafetyAssessment evaluate(MeasurementEnvelope measurement) {
        Iterable samples = measurement.samples;
        MeasurementPoint point = measurement.end;
        MutableFileList violations = SharedHelpers.newBuilderList();

        // Low memory counts if either snapshot reported it.
        if (measurement.start.lowMemoryTriggered || point.lowMemoryTriggered) {
            violations.add(new SafetyViolation("low_memory", "\u7cfb\u7edf\u89e6\u53d1 low-memory"));
        }
        long availableMemoryBytes = measurement.getAvailableMemoryBytes();
        // A non-positive value means the headroom is unknown and is not checked.
        if (availableMemoryBytes >= 1L
                && availableMemoryBytes < minimumAvailableMemoryBytes) {
            violations.add(
                    new SafetyViolation("memory_headroom", "\u53ef\u7528\u5185\u5b58\u4f4e\u4e8e\u5b89\u5168\u4e0b\u9650")
            );
        }
        // Peak PSS over the start/end snapshots and all samples.
        Long selfSamplePss = null;
        // Walks the samples and keeps the largest pssBytes using Long.compareTo. With no samples
        // the peak stays null and counts as 0 below. For example, with start 300 MB, end 350 MB
        // and a sample peak of 420 MB, the peak is 420 MB, which breaks a 400 MB ceiling.
        Iterator pssIterator = samples.iterator();
        if (pssIterator.hasNext()) {
            selfSamplePss = ((ProcessMemorySample) pssIterator.next()).pssBytes;
            while (pssIterator.hasNext()) {
                Long pss = ((ProcessMemorySample) pssIterator.next()).pssBytes;
                if (selfSamplePss.compareTo(pss) < 0) {
                    selfSamplePss = pss;
                }
            }
        }
        long maxPss =
                Math.max(measurement.start.pssBytes, measurement.end.pssBytes);
        // Only a peak strictly above maximumPssBytes adds pss_limit; a peak exactly at the ceiling
        // passes.
        if (Math.max(maxPss, selfSamplePss != null ? selfSamplePss.longValue() : 0L)
                > maximumPssBytes) {
            violations.add(new SafetyViolation("pss_limit", "PSS \u8d85\u8fc7\u5b89\u5168\u4e0a\u9650"));
        }
        // Peak RSS over the start/end snapshots and all samples.
        Long selfSampleRss = null;
        // Runs the same peak scan on rssBytes, again with 0 standing in when there are no samples.
        Iterator rssIterator = samples.iterator();
        if (rssIterator.hasNext()) {
            selfSampleRss = ((ProcessMemorySample) rssIterator.next()).rssBytes;
            while (rssIterator.hasNext()) {
                Long rss = ((ProcessMemorySample) rssIterator.next()).rssBytes;
                if (selfSampleRss.compareTo(rss) < 0) {
                    selfSampleRss = rss;
                }
            }
        }
        long maxRss =
                Math.max(measurement.start.rssBytes, measurement.end.rssBytes);
        if (Math.max(maxRss, selfSampleRss != null ? selfSampleRss.longValue() : 0L)
                > maximumRssBytes) {
            violations.add(new SafetyViolation("rss_limit", "RSS \u8d85\u8fc7\u5b89\u5168\u4e0a\u9650"));
        }
        // Thermal states are compared by their MiscUtils.statusToCode values. The rule fires only
        // when the start or end code is above the code for Severe, so a snapshot at Severe itself
        // passes.
        if (MiscUtils.statusToCode(measurement.start.thermalStatus) > MiscUtils.statusToCode(maximumThermalStatus)
                || MiscUtils.statusToCode(point.thermalStatus) > MiscUtils.statusToCode(maximumThermalStatus)) {
            violations.add(new SafetyViolation("thermal_limit", "\u6e29\u63a7\u72b6\u6001\u8d85\u8fc7\u5b89\u5168\u4e0a\u9650"));
        }
        // Gathers the start and end battery percentages so that negative readings can be filtered
        // out before the minimum is taken.
        Iterable batteryLevels = SharedHelpers.listOfElements(
                measurement.start.batteryPercent,
                point.batteryPercent
        );
        // Negative battery readings are unknown and ignored.
        ArrayList validBatteryLevels = new ArrayList();
        Iterator batteryIterator = batteryLevels.iterator();
        while (batteryIterator.hasNext()) {
            Object level = batteryIterator.next();
            if (((Number) level).intValue() >= 0) {
                validBatteryLevels.add(level);
            }
        }
        // This is the lowest valid reading among the start and end levels. With no valid reading
        // it is null and the battery rule is skipped.
        Integer lowestBattery = validBatteryLevels.isEmpty()
                ? null
                : (Integer) Collections.min(validBatteryLevels);
        // Low battery counts only when neither snapshot reports charging. For example, readings of
        // 40 then 12 while discharging give a minimum of 12, which is below 15, so battery_limit
        // is added. The same readings with either snapshot charging add nothing, and a minimum of
        // exactly 15 passes.
        if (lowestBattery != null
                && lowestBattery.intValue() < minimumBatteryPercent
                && !measurement.start.isCharging
                && !measurement.end.isCharging) {
            violations.add(new SafetyViolation("battery_limit", "\u7535\u91cf\u4f4e\u4e8e\u5b89\u5168\u4e0b\u9650"));
        }
        // requireForeground is true for every instance, so this rule always runs. It fires if the
        // app was out of the foreground at either snapshot.
        if (requireForeground
                && (!measurement.start.appInForeground || !measurement.end.appInForeground)) {
            violations.add(new SafetyViolation("background", "App \u5df2\u8fdb\u5165\u540e\u53f0"));
        }

        // The first constructor argument is whether the frozen list is empty, so a measurement
        // that breaks no rule yields an assessment with an empty list and a true first argument.
        MutableFileList resultViolations = SharedHelpers.freezeBuilder(violations);
        return new SafetyAssessment(resultViolations.isEmpty(), resultViolations);
    }

    public final SafetyAssessment evaluateSnapshot(MeasurementPoint point) {
        // Wraps one point as both start and end, passing null for samples and 12 as the last
        // argument. Rules that compare start and end therefore both read this same point.
        return evaluate(new MeasurementEnvelope(point, point, null, 12));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SafetyEnvelope)) return false;
        SafetyEnvelope that = (SafetyEnvelope) other;
        return Objects.equals(version, that.version)
                && minimumAvailableMemoryBytes == that.minimumAvailableMemoryBytes
                && maximumPssBytes == that.maximumPssBytes
                && maximumRssBytes == that.maximumRssBytes
                && maximumThermalStatus == that.maximumThermalStatus
                && minimumBatteryPercent == that.minimumBatteryPercent
                && requireForeground == that.requireForeground
                && perCandidateTimeoutMs == that.perCandidateTimeoutMs
                && totalTuningTimeoutMs == that.totalTuningTimeoutMs
                && maximumCandidates == that.maximumCandidates
                && maximumReloads == that.maximumReloads;
    }

    @Override
    public int hashCode() {
        // The Boolean.hashCode(false) term sits between minimumBatteryPercent and
        // requireForeground, matching the requireCharging=false text that toString prints.
        // Dropping it would change every hash.
        int hash = version.hashCode();
        hash = hash * 31 + Long.hashCode(minimumAvailableMemoryBytes);
        hash = hash * 31 + Long.hashCode(maximumPssBytes);
        hash = hash * 31 + Long.hashCode(maximumRssBytes);
        hash = hash * 31 + maximumThermalStatus.hashCode();
        hash = hash * 31 + minimumBatteryPercent;
        // Charging is never required.
        hash = hash * 31 + Boolean.hashCode(false);
        hash = hash * 31 + Boolean.hashCode(requireForeground);
        hash = hash * 31 + Long.hashCode(perCandidateTimeoutMs);
        hash = hash * 31 + Long.hashCode(totalTuningTimeoutMs);
        hash = hash * 31 + maximumCandidates;
        return hash * 31 + maximumReloads;
    }

    @Override
    public String toString() {
        // Builds the text partly through helper calls and partly through direct appends, with
        // arguments given in print order. requireCharging=false is written as a literal because no
        // field holds that value.
        StringBuilder builder = ComposeUtilsKt.newStringBuilderWith(
                minimumAvailableMemoryBytes,
                "SafetyEnvelope(version=",
                version,
                ", minimumAvailableMemoryBytes="
        );
        Formatter.appendLong(maximumPssBytes, ", maximumPssBytes=", ", maximumRssBytes=", builder);
        builder.append(maximumRssBytes);
        builder.append(", maximumThermalStatus=");
        builder.append(maximumThermalStatus);
        builder.append(", minimumBatteryPercent=");
        builder.append(minimumBatteryPercent);
        builder.append(", requireCharging=false, requireForeground=");
        builder.append(requireForeground);
        Formatter.appendLong(perCandidateTimeoutMs, ", perCandidateTimeoutMs=", ", totalTuningTimeoutMs=", builder);
        HashUtils.appendLongAndInt(builder, totalTuningTimeoutMs, ", maximumCandidates=", maximumCandidates);
        return StringFormatter.appendIntAndClose(builder, ", maximumReloads=", maximumReloads, ")");
    }
}
