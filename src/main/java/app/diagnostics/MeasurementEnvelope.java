/*
 * Pairs a start and an end MeasurementPoint with a sample list and reports the available memory
 * seen across the pair.
 */
package app.diagnostics;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementEnvelope {
    public final MeasurementPoint start;
    public final MeasurementPoint end;
    public final List samples;

    public MeasurementEnvelope(MeasurementPoint start, MeasurementPoint end, List samples, int defaultsMask) {
        // Bit 8 of defaultsMask replaces whatever samples were passed with od.w_2.a; other bits
        // are ignored.
        if ((defaultsMask & 8) != 0) {
            samples = od.w_2.a;
        }
        ee.l_2.i("start", start);
        this.start = start;
        this.end = end;
        this.samples = samples;
    }

    /**
     * Collects start then end availableMemoryBytes, keeps only positive values and returns what
     * od.p_2.a1 picks from them, or 0 when it yields null; start 0 and end 512 leave only 512, so
     * 512 is returned.
     */
    public final long getAvailableMemoryBytes() {
        Iterable values = ad.n0_2.P(new Long[]{Long.valueOf(this.start.availableMemoryBytes), Long.valueOf(this.end.availableMemoryBytes)});
        ArrayList positiveValues = new ArrayList();
        for (Object value : values) {
            if (((Number) value).longValue() > 0) {
                positiveValues.add(value);
            }
        }
        Long selected = (Long) od.p_2.a1(positiveValues);
        if (selected != null) {
            return selected.longValue();
        }
        return 0L;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MeasurementEnvelope) && ee.l_2.e(this.start, ((MeasurementEnvelope) obj).start) && this.end.equals(((MeasurementEnvelope) obj).end) && this.samples.equals(((MeasurementEnvelope) obj).samples);
    }

    @Override
    public int hashCode() {
        // The hashLong(0L, ...) step matches the coolingTimeMs=0 printed by toString; being
        // constant, only start, end and samples vary the hash.
        return this.samples.hashCode() + l.HashUtils.hashLong(0L, (this.end.hashCode() + (this.start.hashCode() * 31)) * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("MeasurementEnvelope(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", coolingTimeMs=0, samples=");
        return app.localapi.Utils.appendList(sb, this.samples, ")");
    }
}
