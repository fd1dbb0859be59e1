/*
 * Immutable value pairing a PackageFormat with a declaration string, whose equality, hash and text
 * form all derive from those two fields.
 */
package app.elrevo;

public final class Classified implements ExecutionResult {

    public final PackageFormat format;
    public final String declaration;

    public Classified(PackageFormat format, String declaration) {
        ee.l_2.i("declaration", declaration);
        this.format = format;
        this.declaration = declaration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Classified)) return false;
        final Classified that = (Classified) other;
        // Formats are compared with !=, so two instances are equal here only when they hold the
        // same format object.
        if (this.format != that.format) return false;
        if (!ee.l_2.e(this.declaration, that.declaration)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both field hashes with the multiplier 31, in the same field order that equals
        // checks them.
        int result = this.format.hashCode();
        result = result * 31 + this.declaration.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Classified(format=" + this.format +
                ", declaration=" + this.declaration +
                ")";
    }
}
