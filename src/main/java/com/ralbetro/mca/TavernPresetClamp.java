/*
 * Value record of one preset key with its requested and applied strings and an optional rule;
 * equality covers all four fields, and only rule may be null.
 */
package com.ralbetro.mca;

import app.runtime3.StringFormatter;

/**
 * Unlike the other value types here, the class is not final, though equals, hashCode and toString
 * are.
 */
public class TavernPresetClamp {
    public final String key;
    public final String requested;
    public final String applied;
    public final String rule;

    public TavernPresetClamp(String key, String requested, String applied, String rule) {
        intrinsics.Intrinsics.checkNotNullParameter("key", key);
        intrinsics.Intrinsics.checkNotNullParameter("requested", requested);
        intrinsics.Intrinsics.checkNotNullParameter("applied", applied);
        this.key = key;
        this.requested = requested;
        this.applied = applied;
        this.rule = rule;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TavernPresetClamp)) {
            return false;
        }
        TavernPresetClamp tavernPresetClamp = (TavernPresetClamp) obj;
        return intrinsics.Intrinsics.areEqual(this.key, tavernPresetClamp.key) && intrinsics.Intrinsics.areEqual(this.requested, tavernPresetClamp.requested) && intrinsics.Intrinsics.areEqual(this.applied, tavernPresetClamp.applied) && intrinsics.Intrinsics.areEqual(this.rule, tavernPresetClamp.rule);
    }

    @Override
    public final int hashCode() {
        // Hash starts from 31 × key hash, mixes in requested and then applied with multiplier 31,
        // and adds the rule hash, or 0 when rule is null.
        return (this.rule == null ? 0 : this.rule.hashCode()) + builders.HashUtils.mixHash(builders.HashUtils.mixHash(this.key.hashCode() * 31, 31, this.requested), 31, this.applied);
    }

    @Override
    public final String toString() {
        // startBuilder writes the key, requested and the applied label; finish appends applied,
        // the rule label, rule and the closing parenthesis.
        StringBuilder builder = builders.HashUtils.startBuilder("TavernPresetClamp(key=", this.key, ", requested=", this.requested, ", applied=");
        return StringFormatter.finish(builder, this.applied, ", rule=", this.rule, ")");
    }
}
