/*
 * Numeric and scheduler helpers: anchored lowercase-hex patterns, a tolerant double comparison and
 * a scheduler key set.
 */
package com.ralbetro.mca;

import text.Regex;
import app.task.CapabilitySet;
import app.task.SetOperations;
import runtime.Intrinsics;
import java.util.Set;

public abstract class DoubleUtils {
    public static final Regex sha256HexPattern = new Regex("^[a-f0-9]{64}$");
    public static final Regex hex16Pattern = new Regex("^[a-f0-9]{16}$");

    // Relative comparison with a tolerance of 1e-6, at least an absolute 1e-6.
    public static final boolean approxEquals(Double value, double other) {
        // Null or infinite inputs give false; NaN passes this check but fails the comparison
        // below. E.g. 1000 and 1000.0005 differ by 0.0005, within 1000 * 1e-6 = 0.001.
        if (value == null || Math.abs(value) > Double.MAX_VALUE || Math.abs(other) > Double.MAX_VALUE) {
            return false;
        }
        double max = Math.max(1.0, Math.max(Math.abs(value), Math.abs(other)));
        if (Math.abs(value - other) <= max * 1e-06) {
            return true;
        }
        return false;
    }

    public static final Img2ImgSchedule createPhaseSchedule(double value, int i, int i1) {
        return ScheduleFactory.create(value, i, i1);
    }

    public static final Set collectSchedulerKeys(ModelSpec spec) {
        Intrinsics.checkNotNullParameter("<this>", spec);
        // With a scheduler choice, the result holds the spec's algorithm together with PNDM_PLMS;
        // otherwise it is the shared empty set.
        if (BridgeErrorExtractor.hasSchedulerChoice(spec)) {
            return SetOperations.setOf(spec.scheduler.algorithm, SchedulerAlgorithm.PNDM_PLMS);
        }
        return CapabilitySet.EMPTY;
    }
}
