/*
 * One TranslationOutcome implementation, which wraps the translated BundleVariants. Equality and
 * hash delegate to the wrapped value, which is not checked for null.
 */
package app.elrevo;

import app.lang.Checks;

public final class Translated implements TranslationOutcome {
    public final BundleVariants translated;

    public Translated(BundleVariants translated) {
        this.translated = translated;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Translated) && Checks.areEqual(this.translated, ((Translated) other).translated);
    }

    public int hashCode() {
        // Throws when translated is null, because it calls hashCode on it directly.
        return this.translated.hashCode();
    }

    public String toString() {
        return "Translated(translated=" + this.translated + ")";
    }
}
