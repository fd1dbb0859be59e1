/*
 * Groups seven values for an imported generation preset: a name, a paramsJson string, counts of
 * applied and clamped fields, the ignored and unsupported field lists and a prompt character
 * count. equals, hashCode and toString each cover all seven fields in declaration order, so a
 * field added or removed must be handled in all three.
 */
package com.ralbetro.mca;

import pointer.icon.y_2;
import java.util.ArrayList;
import java.util.List;
import l.e0_2;
import app.chat3.i_2;
import s.z_2;
import vk.x_2;

public final class ImportedGenerationPreset {
    public final java.lang.String name;
    public final java.lang.String paramsJson;
    public final int appliedFields;
    public final int clampedFields;
    public final List ignoredFields;
    public final ArrayList unsupportedFields;
    public final int promptChars;

    public ImportedGenerationPreset(java.lang.String name, java.lang.String paramsJson, int appliedFields, int clampedFields, List ignoredFields, ArrayList unsupportedFields, int promptChars) {
        this.name = name;
        this.paramsJson = paramsJson;
        this.appliedFields = appliedFields;
        this.clampedFields = clampedFields;
        this.ignoredFields = ignoredFields;
        this.unsupportedFields = unsupportedFields;
        this.promptChars = promptChars;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ImportedGenerationPreset)) {
                return false;
            }
            ImportedGenerationPreset importedGenerationPreset = (ImportedGenerationPreset) obj;
            // name, paramsJson and both lists are compared with their own equals. A null name or
            // paramsJson on this side throws NullPointerException, and the lists match only with
            // equal elements in the same order, as the List contract requires.
            if (!this.name.equals(importedGenerationPreset.name) || !this.paramsJson.equals(importedGenerationPreset.paramsJson) || this.appliedFields != importedGenerationPreset.appliedFields || this.clampedFields != importedGenerationPreset.clampedFields || !this.ignoredFields.equals(importedGenerationPreset.ignoredFields) || !this.unsupportedFields.equals(importedGenerationPreset.unsupportedFields) || this.promptChars != importedGenerationPreset.promptChars) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from name.hashCode() times 31. It threads paramsJson, appliedFields,
        // clampedFields, ignoredFields and unsupportedFields through the helper calls with 31 as
        // the multiplier, and promptChars is added last.
        return Integer.hashCode(this.promptChars) + y_2.a(this.unsupportedFields, x_2.b(i_2.a(this.clampedFields, i_2.a(this.appliedFields, e0_2.d(this.name.hashCode() * 31, 31, this.paramsJson), 31), 31), 31, this.ignoredFields), 31);
    }

    @Override
    public final java.lang.String toString() {
        // The text is built on the single StringBuilder returned by e0_2.v, and the two lists are
        // appended through their own toString.
        StringBuilder builder = e0_2.v("ImportedGenerationPreset(name=", this.name, ", paramsJson=", this.paramsJson, ", appliedFields=");
        z_2.y(builder, this.appliedFields, ", clampedFields=", this.clampedFields, ", ignoredFields=");
        builder.append(this.ignoredFields);
        builder.append(", unsupportedFields=");
        builder.append(this.unsupportedFields);
        builder.append(", promptChars=");
        return x_2.g(this.promptChars, ")", builder);
    }
}
