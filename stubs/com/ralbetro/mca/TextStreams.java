/** Stands for Kotlin's TextStreamsKt under the name com.ralbetro.mca.TextStreams (readText of a reader; extends qf.s_2, which hands on to kotlin.io.TextStreamsKt). */
package com.ralbetro.mca;

public final class TextStreams extends qf.s_2 {
    private TextStreams() {
    }

    /** readText(reader): the reader's whole text; the reader is read to its end, not closed. */
    public static String readText(java.io.Reader reader) {
        return G(reader);
    }
}
