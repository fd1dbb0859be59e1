/*
 * Builds once, at class initialization, a list of the modelId of every entry in
 * AbstractEntryView.ENTRIES in iteration order, and exposes it next to DshAdapterLimits.DEFAULT.
 */
package com.ralbetro.mca;

import java.util.ArrayList;
import app.dsh2.DshAdapterLimits;

public abstract class ModelDefaults {
    public static final DshAdapterLimits defaultConfig;
    /**
     * getModelIds hands out this same ArrayList instance, so a change made through one caller is
     * visible to all.
     */
    public static final ArrayList modelIds;

    static {
        vd.b_2 entries = AbstractEntryView.ENTRIES;
        ArrayList destination = new ArrayList<>(od.q_2.t0(entries, 10));
        ee.b_2 iterator = new ee.b_2(entries, 5);
        while (iterator.hasNext()) {
            AbstractEntryView it = (AbstractEntryView) iterator.next();
            destination.add(it.modelId);
        }
        modelIds = destination;
        defaultConfig = DshAdapterLimits.DEFAULT;
    }

    public static ArrayList getModelIds() {
        return modelIds;
    }

    public static DshAdapterLimits getDefaultConfig() {
        return defaultConfig;
    }
}
