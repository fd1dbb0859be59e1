/*
 * Immutable value pairing imported image-generation parameters with the set of fields to apply
 * from them. Equality and hashing cover both parts.
 */
package app.chat3;

import java.util.Set;

public final class ParameterImportApplication {
    public final ImageParameterImport imported;
    public final Set fields;

    public ParameterImportApplication(ImageParameterImport imported, Set fields) {
        this.imported = imported;
        this.fields = fields;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParameterImportApplication)) {
            return false;
        }
        ParameterImportApplication value = (ParameterImportApplication) other;
        if (!ee.Intrinsics.e(this.imported, value.imported)) {
            return false;
        }
        if (!ee.Intrinsics.e(this.fields, value.fields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as imported times 31 plus fields. Both are dereferenced, so
        // neither may be null when the object is hashed.
        int result = this.imported.hashCode() * 31;
        return this.fields.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ImageGenerationParameterImportApplication(imported=" + this.imported + ", fields=" + this.fields + ")";
    }
}
