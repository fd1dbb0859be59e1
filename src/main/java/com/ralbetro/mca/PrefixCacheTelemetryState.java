/*
 * Holds prefix cache counters for hits, misses and reused tokens, plus a map of miss reasons and
 * an update time in epoch milliseconds. toJson serializes them to a JSONObject, and equals and
 * hashCode cover all five instance fields.
 */
package com.ralbetro.mca;

import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class PrefixCacheTelemetryState {
    public static final int defaultReasonIndex;
    public final long hits;
    public final long misses;
    public final long reusedTokens;
    public final Map missReasons;
    public final long updatedAtEpochMs;

    static {
        defaultReasonIndex = 0;
        od.l_2.p1(new String[]{"not_requested", "not_attempted", "model_unloaded", "unknown"});
    }

    /**
     * Starts every counter and the timestamp at 0 and uses od.x_2.a as the miss reason map.
     */
    public PrefixCacheTelemetryState() {
        this(0L, 0L, 0L, od.x_2.a, 0L);
    }

    public PrefixCacheTelemetryState(long j, long j2, long j3, Map map, long j4) {
        this.hits = j;
        this.misses = j2;
        this.reusedTokens = j3;
        this.missReasons = map;
        this.updatedAtEpochMs = j4;
    }

    /**
     * Writes formatVersion 1 with the four scalar fields, then copies missReasons into a nested
     * object. Each key must be a String and each value a Number, narrowed with intValue: a Long
     * count of 5 is written as 5, but a count beyond the int range wraps.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject jO = new JSONObject().put("formatVersion", 1).put("hits", this.hits).put("misses", this.misses).put("reusedTokens", this.reusedTokens).put("updatedAtEpochMs", this.updatedAtEpochMs);
        JSONObject jSONObject = new JSONObject();
        for (Map.Entry entry : (Set<Map.Entry>) this.missReasons.entrySet()) {
            jSONObject.put((String) entry.getKey(), ((Number) entry.getValue()).intValue());
        }
        JSONObject jSONObject1 = jO.put("missReasons", jSONObject);
        ee.l_2.h("put(...)", jSONObject1);
        return jSONObject1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrefixCacheTelemetryState)) {
            return false;
        }
        PrefixCacheTelemetryState other = (PrefixCacheTelemetryState) obj;
        if (this.hits != other.hits) {
            return false;
        }
        if (this.misses != other.misses) {
            return false;
        }
        if (this.reusedTokens != other.reusedTokens) {
            return false;
        }
        if (!ee.l_2.e(this.missReasons, other.missReasons)) {
            return false;
        }
        return this.updatedAtEpochMs == other.updatedAtEpochMs;
    }

    @Override
    public final int hashCode() {
        // hits, misses and reusedTokens are chained with factor 31 through l.e0_2.f, then
        // missReasons through cf.a_2.e, and updatedAtEpochMs is added last.
        return cf.a_2.e(this.missReasons, l.e0_2.f(this.reusedTokens, l.e0_2.f(this.misses, Long.hashCode(this.hits) * 31, 31), 31), 31) + Long.hashCode(this.updatedAtEpochMs);
    }

    @Override
    public final String toString() {
        StringBuilder builder = d2.y_2.i(this.hits, "PrefixCacheTelemetryState(hits=", ", misses=");
        builder.append(this.misses);
        a7.e_2.u(this.reusedTokens, ", reusedTokens=", ", missReasons=", builder);
        return builder.append(this.missReasons).append(", updatedAtEpochMs=").append(this.updatedAtEpochMs).append(")").toString();
    }
}
