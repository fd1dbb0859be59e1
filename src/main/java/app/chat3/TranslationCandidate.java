package app.chat3;

/** A raw dictionary key and its trimmed translation, kept while TagIndexBuilder picks one per tag. */
public final class TranslationCandidate {
    public final String key;
    public final String translation;

    public TranslationCandidate(String key, String translation) {
        ee.l_2.i("key", key);
        ee.l_2.i("translation", translation);
        this.key = key;
        this.translation = translation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranslationCandidate)) {
            return false;
        }
        TranslationCandidate other = (TranslationCandidate) obj;
        return ee.l_2.e(this.key, other.key) && ee.l_2.e(this.translation, other.translation);
    }

    @Override
    public int hashCode() {
        return this.translation.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "TranslationCandidate(key=" + this.key + ", translation=" + this.translation + ')';
    }
}
