package app.elrevo;

/**
 * Wraps one TranslationRefusal result. Equality and hash depend only on that result, so two wrappers
 * holding equal results are interchangeable as keys.
 */
public final class TranslationRejected implements CompressionTrigger {
    public final TranslationRefusal result;
    /** result, under the name the importer's ToolPackageManager reads it by. */
    public final TranslationRefusal rejection;

    public TranslationRejected(TranslationRefusal result) {
        this.result = result;
        this.rejection = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranslationRejected)) {
            return false;
        }
        TranslationRejected translationRejected = (TranslationRejected) obj;
        if (!ee.l_2.e(this.result, translationRejected.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "TranslationRejected(result=" + this.result + ")";
    }
}
