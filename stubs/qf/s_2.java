/** Stands for Kotlin's TextStreamsKt (G = readText of a reader; hands on to kotlin.io.TextStreamsKt). */
package qf;

public class s_2 {
    protected s_2() {
    }

    /** readText(reader). */
    public static String G(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
