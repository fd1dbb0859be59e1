/*
 * Value pair of a PNG text keyword and its text, with field-wise equals, hashCode and toString.
 */
package com.ralbetro.mca;

import ee.l_2;
import app.tasks.Formatter;

public final class PngTextEntry {
    public final String keyword;
    public final String text;

    public PngTextEntry(String str, String str2) {
        this.keyword = str;
        this.text = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PngTextEntry)) {
            return false;
        }
        if (!l_2.e(this.keyword, ((PngTextEntry) obj).keyword)) return false;
        if (!l_2.e(this.text, ((PngTextEntry) obj).text)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so hashCode needs keyword and text to be non-null. keyword
        // is multiplied by 31 before text is added.
        return this.text.hashCode() + (this.keyword.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Formatter.join("PngTextEntry(keyword=", this.keyword, ", text=", this.text, ")");
    }
}
