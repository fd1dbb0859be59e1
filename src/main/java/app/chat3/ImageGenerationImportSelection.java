/*
 * Holds a decoded image parameter import together with two nested field sets, and checks them at
 * construction. Every compatible field must appear in imported.fields and every selected field
 * must appear in compatibleFields, or IllegalArgumentException is thrown and no instance is
 * produced. An empty compatible set passes only with an empty selected set. Equality and hashing
 * cover the three inputs, and skippedCount follows from them.
 */
package app.chat3;

import app.tasks.Formatter;
import java.util.Set;

/**
 * Tracks every decoded field along with the compatible and the selected field sets. Compatible
 * fields must exist in the decoded payload and selected fields must be compatible.
 */
public final class ImageGenerationImportSelection {

    public final ImageParameterImport imported;
    public final Set<ParameterKind> compatibleFields;
    public final Set<ParameterKind> selectedFields;
    public final int skippedCount;

    public ImageGenerationImportSelection(
            ImageParameterImport imported,
            Set<ParameterKind> compatibleFields,
            Set<ParameterKind> selectedFields) {
        this.imported = imported;
        this.compatibleFields = compatibleFields;
        this.selectedFields = selectedFields;
        // The compatible set is checked before the selected set, so a payload that breaks both
        // rules reports the compatibility message.
        for (ParameterKind field : compatibleFields) {
            if (!imported.fields.contains(field)) {
                throw new IllegalArgumentException(
                        "Compatible import fields must exist in the decoded payload.");
            }
        }
        for (ParameterKind field : this.selectedFields) {
            if (!this.compatibleFields.contains(field)) {
                throw new IllegalArgumentException("Selected import fields must be compatible.");
            }
        }
        // For 7 decoded fields and 5 compatible ones, skippedCount is 2. It is never negative,
        // because each of the distinct compatible fields must appear in imported.fields.
        skippedCount = this.imported.fields.size() - this.compatibleFields.size();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageGenerationImportSelection)) {
            return false;
        }
        ImageGenerationImportSelection other = (ImageGenerationImportSelection) o;
        if (!ee.l_2.e(imported, other.imported)) {
            return false;
        }
        if (!ee.l_2.e(compatibleFields, other.compatibleFields)) {
            return false;
        }
        if (!ee.l_2.e(selectedFields, other.selectedFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // imported's hash is multiplied by 31, compatibleFields is folded in through
        // Formatter.hashStep, and selectedFields' hash is added last.
        int i = this.imported.hashCode() * 31;
        int withCompatible = Formatter.hashStep(compatibleFields, i, 31);
        return selectedFields.hashCode() + withCompatible;
    }

    @Override
    public final String toString() {
        return "ImageGenerationParameterImportSelection(imported=" + imported + ", compatibleFields="
                + compatibleFields + ", selectedFields=" + selectedFields + ")";
    }
}
