/*
 * Describes one input of a node spec: its name, value kind and whether it is required. For linked
 * inputs it also holds which source class types and output indexes may feed it. The constructor's
 * mask can replace the supplied source set or index map with empty ones, and note is always the
 * empty string.
 */
package comfy.model;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class InputSpec {
    public final String name;
    public final InputKind kind;
    public final boolean required;
    /**
     * Empty for plain inputs built with mask 56. For LINK inputs it holds the class types named by
     * linkInput, kept as passed in.
     */
    public final Set sourceClassTypes;
    /**
     * Maps each allowed source class type to the set of its output indexes, for example
     * WanImageToVideo to {2} for KSampler's latent_image.
     */
    public final Map sourceOutputIndexes;
    public final String note;

    // Flag 8 in defaultsMask selects an empty source set, flag 16 an empty index map
    public InputSpec(String name, InputKind kind, boolean required, Set sourceClassTypes, Map sourceOutputIndexes, int defaultsMask) {
        Set sources = (defaultsMask & 8) != 0 ? Collections.emptySet() : sourceClassTypes;
        Map indexes = (defaultsMask & 0x10) != 0 ? Collections.emptyMap() : sourceOutputIndexes;
        this.name = name;
        this.kind = kind;
        this.required = required;
        this.sourceClassTypes = sources;
        this.sourceOutputIndexes = indexes;
        this.note = "";
    }

    @Override
    public String toString() {
        return "ComfyInputSpec(name="
            + this.name
            + ", kind="
            + this.kind
            + ", required="
            + this.required
            + ", sourceClassTypes="
            + this.sourceClassTypes
            + ", sourceOutputIndexes="
            + this.sourceOutputIndexes
            + ", note="
            + this.note
            + ")";
    }

    @Override
    public int hashCode() {
        // Combines all six fields with the usual 31 multiplier, the same fields equals compares,
        // so equal specs hash alike.
        int result = this.name.hashCode();
        result = result * 31 + this.kind.hashCode();
        result = result * 31 + Boolean.hashCode(this.required);
        result = result * 31 + this.sourceClassTypes.hashCode();
        result = result * 31 + this.sourceOutputIndexes.hashCode();
        return result * 31 + this.note.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InputSpec)) {
            return false;
        } else {
            // Sets and maps compare by content, so an immutable singleton and a LinkedHashSet with
            // the same element are equal.
            InputSpec spec = (InputSpec)other;
            if (!this.name.equals(spec.name)) {
                return false;
            } else if (this.kind != spec.kind) {
                return false;
            } else if (this.required != spec.required) {
                return false;
            } else if (!this.sourceClassTypes.equals(spec.sourceClassTypes)) {
                return false;
            } else if (!this.sourceOutputIndexes.equals(spec.sourceOutputIndexes)) {
                return false;
            } else {
                return this.note.equals(spec.note);
            }
        }
    }
}
