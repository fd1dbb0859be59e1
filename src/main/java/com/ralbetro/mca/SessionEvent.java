package com.ralbetro.mca;

/**
 * A prompt prepared for translation: the text with protected spans replaced by placeholders, the placeholder-to-original map (replacements) and the original-to-placeholder map (originals).
 */
public final class SessionEvent {
    public final String text;
    public final java.util.LinkedHashMap replacements;
    public final java.util.LinkedHashMap originals;

    public SessionEvent(String text, java.util.LinkedHashMap replacements, java.util.LinkedHashMap originals) {
        ee.l_2.i("text", text);
        ee.l_2.i("replacements", replacements);
        ee.l_2.i("originals", originals);
        this.text = text;
        this.replacements = replacements;
        this.originals = originals;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionEvent)) {
            return false;
        }
        SessionEvent that = (SessionEvent) other;
        return java.util.Objects.equals(this.text, that.text)
                && java.util.Objects.equals(this.replacements, that.replacements)
                && java.util.Objects.equals(this.originals, that.originals);
    }

    @Override
    public int hashCode() {
        int hash = (this.text == null ? 0 : this.text.hashCode());
        hash = hash * 31 + (this.replacements == null ? 0 : this.replacements.hashCode());
        hash = hash * 31 + (this.originals == null ? 0 : this.originals.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        return "SessionEvent(text=" + this.text + ", replacements=" + this.replacements + ", originals=" + this.originals + ")";
    }
}
