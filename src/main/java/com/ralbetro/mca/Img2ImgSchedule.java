/*
 * Holds the values that describe an image-to-image schedule: a strength, the number of effective
 * steps, the index to begin at and the full timetable count. It is a plain value type that
 * compares the double with Double.compare and the three integers directly.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;

public final class Img2ImgSchedule {
    public final double strength;
    public final int effectiveSteps;
    public final int beginIndex;
    public final int fullTimetableCount;

    public Img2ImgSchedule(final double strength, final int effectiveSteps, final int beginIndex, final int fullTimetableCount) {
        this.strength = strength;
        this.effectiveSteps = effectiveSteps;
        this.beginIndex = beginIndex;
        this.fullTimetableCount = fullTimetableCount;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Img2ImgSchedule)) {
            return false;
        }
        final Img2ImgSchedule img2ImgSchedule = (Img2ImgSchedule) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which == does
        // not, so equal schedules hash the same.
        return Double.compare(this.strength, img2ImgSchedule.strength) == 0 && this.effectiveSteps == img2ImgSchedule.effectiveSteps && this.beginIndex == img2ImgSchedule.beginIndex && this.fullTimetableCount == img2ImgSchedule.fullTimetableCount;
    }

    @Override
    public final int hashCode() {
        // Folds strength, then effectiveSteps, then beginIndex through nested
        // ComposeUtilsKt.hashCombine calls, and then adds the fullTimetableCount hash.
        return Integer.hashCode(this.fullTimetableCount) + ComposeUtilsKt.hashCombine(this.beginIndex, ComposeUtilsKt.hashCombine(this.effectiveSteps, Double.hashCode(this.strength) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("QnnImg2ImgSchedule(strength=");
        sb.append(this.strength);
        sb.append(", effectiveSteps=");
        sb.append(this.effectiveSteps);
        // StringFormatter.appendIntPair writes both labeled integers in one call before the
        // closing parenthesis.
        StringFormatter.appendIntPair(sb, ", beginIndex=", this.beginIndex, ", fullTimetableCount=", this.fullTimetableCount);
        return sb.append(")").toString();
    }
}
