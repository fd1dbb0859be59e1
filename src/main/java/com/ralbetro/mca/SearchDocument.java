package com.ralbetro.mca;

import ee.Intrinsics;

/**
 * A search document as the web search ranking holds it: the document text. Worked out from
 * WebSearchRankedDocument (which wraps one with its scores and compares, hashes and prints it as
 * a value) and ChainedComparator (which breaks ranking ties by the text's length, shorter first).
 */
public final class SearchDocument {
    public final String text;

    public SearchDocument(String text) {
        Intrinsics.i("text", text);
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchDocument)) {
            return false;
        }
        return Intrinsics.e(this.text, ((SearchDocument) other).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "SearchDocument(text=" + this.text + ")";
    }
}
