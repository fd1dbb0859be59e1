/*
 * Immutable value holding an instruction string and lists of offered and omitted tool names,
 * compared, hashed and printed from all three.
 */
package app.dsh2;

import java.util.List;

import app.util.HashUtils;

public final class PromptedToolCatalog {
    public final String instruction;
    /**
     * Both name fields are declared Object although the constructor takes List, so equals and
     * hashCode dispatch to the list implementations at run time.
     */
    public final Object offeredNames;
    public final Object omittedNames;

    public PromptedToolCatalog(String instruction, List offeredNames, List omittedNames) {
        this.instruction = instruction;
        this.offeredNames = offeredNames;
        this.omittedNames = omittedNames;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromptedToolCatalog)) {
            return false;
        }
        PromptedToolCatalog that = (PromptedToolCatalog) other;
        if (!this.instruction.equals(that.instruction) || !this.offeredNames.equals(that.offeredNames) || !this.omittedNames.equals(that.omittedNames)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash adds omittedNames' hash to a value that HashUtils.combineHash builds from
        // instruction's hash times 31 and from offeredNames.
        return this.omittedNames.hashCode() + HashUtils.combineHash(this.instruction.hashCode() * 31, 31, this.offeredNames);
    }

    @Override
    public final String toString() {
        return "DshPromptedToolCatalog(instruction=" + this.instruction + ", offeredNames=" + this.offeredNames + ", omittedNames=" + this.omittedNames + ")";
    }
}
