/*
 * Holds one field definition as an immutable value: a name, label, kind, required flag and
 * optional hint. Equality, hashing and the string form are all built from these same five fields.
 */
package app.video3;

import app.hashing.HashUtils;
import app.internal.Intrinsics;
import app.metadata.MetadataUtils;

public final class FieldSpec {
    public final String hint;
    public final nodeeditor.FieldKind kind;
    public final String label;
    public final String name;
    public final boolean required;

    public FieldSpec(String str, String str2, nodeeditor.FieldKind admissionDefaults, boolean z, String str3) {
        this.name = str;
        this.label = str2;
        this.kind = admissionDefaults;
        this.required = z;
        this.hint = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FieldSpec)) {
                return false;
            }
            FieldSpec fieldSpec = (FieldSpec) obj;
            // kind is compared with !=, so two specs match only when they hold the same kind
            // instance. The three strings are compared through Intrinsics.areEqual.
            if (!Intrinsics.areEqual(this.name, fieldSpec.name) || !Intrinsics.areEqual(this.label, fieldSpec.label) || this.kind != fieldSpec.kind || this.required != fieldSpec.required || !Intrinsics.areEqual(this.hint, fieldSpec.hint)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in the order name, label, kind, required, with 31 as the
        // multiplier between steps. name and kind are dereferenced directly, so a null in either
        // one throws here.
        int iE = HashUtils.hashBoolean((this.kind.hashCode() + HashUtils.hashString(this.name.hashCode() * 31, 31, this.label)) * 31, 31, this.required);
        String str = this.hint;
        // A null hint adds 0 instead of throwing.
        return iE + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Produces text of the form FieldSpec(name=a, label=b, kind=K, required=true, hint=null),
        // and the closing parenthesis is appended after hint.
        StringBuilder sbV = HashUtils.builderOf("FieldSpec(name=", this.name, ", label=", this.label, ", kind=");
        sbV.append(this.kind);
        sbV.append(", required=");
        sbV.append(this.required);
        sbV.append(", hint=");
        return MetadataUtils.appendTwo(sbV, this.hint, ")");
    }
}
