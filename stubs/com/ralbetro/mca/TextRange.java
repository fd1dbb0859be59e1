/** Stands for Kotlin's IntRange under the app's name for text ranges (extends je.j_2). */
package com.ralbetro.mca;

/** A closed range of text positions: first/start .. last. */
public class TextRange extends je.j_2 {
    public TextRange(int start, int endInclusive) {
        super(start, endInclusive);
    }
}
