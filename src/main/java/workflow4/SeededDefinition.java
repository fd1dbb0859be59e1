/*
 * Immutable DefinitionOutcome carrying the id and version of a seeded definition; equals compares
 * both fields and toString prints them as Seeded(definitionId=..., version=...).
 */
package workflow4;

import ee.l_2;

/** 平台自带模板首次安装时的结果。 */
public final class SeededDefinition implements DefinitionOutcome {
    public final String definitionId;

    public final long version;

    public SeededDefinition(String definitionId, long version) {
        l_2.i("definitionId", definitionId);
        this.definitionId = definitionId;
        this.version = version;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SeededDefinition)) return false;
        SeededDefinition that = (SeededDefinition) other;
        if (!l_2.e(this.definitionId, that.definitionId)) return false;
        if (this.version != that.version) return false;
        return true;
    }

    public final int hashCode() {
        // Weights the id hash by 31 and adds Long.hashCode(version); for id hash h and version 1
        // the result is 31*h + 1, wrapping on int overflow.
        return Long.hashCode(this.version) + (this.definitionId.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Seeded(definitionId=");
        builder.append(this.definitionId);
        builder.append(", version=");
        builder.append(this.version);
        builder.append(')');
        return builder.toString();
    }
}
