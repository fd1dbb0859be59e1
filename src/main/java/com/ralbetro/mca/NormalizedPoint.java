/*
 * LoRA selection stored in image history: a UUID id, a name and a multiplier, all checked in the
 * constructor, which throws instead of producing an instance with an invalid value. toJson writes
 * the three values under the keys id, name and multiplier.
 */
package com.ralbetro.mca;

import ah.Regex;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

public final class NormalizedPoint {
    public static final Regex UUID_PATTERN = new Regex("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");
    /**
     * Holds the same three keys toJson writes.
     */
    public static final Set FIELD_NAMES = od.l_2.p1(new String[]{"id", "name", "multiplier"});
    public final String id;
    public final String name;
    public final double multiplier;
    /** multiplier under the name ChatActionHandler2's regeneration reads (a LoRA's (name, weight) pair). */
    public final double weight;

    public NormalizedPoint(String id, String name, double multiplier) {
        ee.Intrinsics.checkNotNullParameter("name", name);
        this.id = id;
        this.name = name;
        this.multiplier = multiplier;
        this.weight = multiplier;
        // id is rejected unless UUID_PATTERN.f accepts it; the fields are already assigned by
        // then, but a throwing constructor yields no instance.
        if (!UUID_PATTERN.f(id)) {
            throw new IllegalArgumentException("Image history LoRA id must be a UUID.");
        }
        // name fails when ah.q_2.J0 or j9.m2.a returns true, or when it exceeds 128 UTF-16 code
        // units: a 128-char name passes, 129 fails.
        if (ah.q_2.J0(name) || name.length() > 128 || j9.m2.a(name)) {
            throw new IllegalArgumentException("Image history LoRA name is invalid.");
        }
        // Accepted multipliers have a magnitude from 0.01 to 4 on either side of zero: 0 and 0.005
        // fail, while -0.01 and 4.0 pass. The negated comparisons also reject NaN, since every
        // comparison with NaN is false, and the range test alone already rules out infinities.
        if (!(Math.abs(multiplier) <= Double.MAX_VALUE) || !(-4.0d <= multiplier) || !(multiplier <= 4.0d) || !(Math.abs(multiplier) >= 0.01d)) {
            throw new IllegalArgumentException("Image history LoRA multiplier is invalid.");
        }
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject().put("id", this.id).put("name", this.name).put("multiplier", this.multiplier);
        ee.Intrinsics.checkNotNullExpressionValue("put(...)", json);
        return json;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NormalizedPoint)) {
            return false;
        }
        NormalizedPoint normalizedPoint = (NormalizedPoint) other;
        if (!ee.Intrinsics.areEqual(this.id, normalizedPoint.id)) {
            return false;
        }
        return ee.Intrinsics.areEqual(this.name, normalizedPoint.name) && Double.compare(this.multiplier, normalizedPoint.multiplier) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.multiplier) + l.e0_2.d(this.id.hashCode() * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        StringBuilder builder = l.e0_2.v("ImageGenerationLoraSelection(id=", this.id, ", name=", this.name, ", multiplier=");
        builder.append(this.multiplier);
        builder.append(")");
        return builder.toString();
    }
}
