/*
 * Bundles generation parameters with three lists of keys under the names mapped, unsupported and
 * ignored, as one comparable value. Nothing is checked for null, but equals and hashCode
 * dereference all four fields.
 */
package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.List;

import pointer.icon.StringBuilderUtils;
import app.inference.GenerationParams;

public final class McaPresetMapping {
    public final GenerationParams params;
    public final ArrayList mappedKeys;
    public final ArrayList unsupported;
    public final List ignoredKeys;

    public McaPresetMapping(GenerationParams generationParams, ArrayList arrayList, ArrayList arrayList2, List list) {
        this.params = generationParams;
        this.mappedKeys = arrayList;
        this.unsupported = arrayList2;
        this.ignoredKeys = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof McaPresetMapping) {
            McaPresetMapping mcaPresetMapping = (McaPresetMapping) obj;
            // List equality goes element by element in order, so the same keys in a different
            // order make two mappings unequal.
            if (this.params.equals(mcaPresetMapping.params) && this.mappedKeys.equals(mcaPresetMapping.mappedKeys) && this.unsupported.equals(mcaPresetMapping.unsupported) && this.ignoredKeys.equals(mcaPresetMapping.ignoredKeys)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes params, then folds in mappedKeys and unsupported with a factor of 31 each, and
        // adds ignoredKeys last.
        return this.ignoredKeys.hashCode() + StringBuilderUtils.hashList(this.unsupported, StringBuilderUtils.hashList(this.mappedKeys, this.params.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "McaPresetMapping(params=" + this.params + ", mappedKeys=" + this.mappedKeys + ", unsupported=" + this.unsupported + ", ignoredKeys=" + this.ignoredKeys + ")";
    }
}
