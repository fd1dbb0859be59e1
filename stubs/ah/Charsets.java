/** Stands for Kotlin's Charsets under its long name (extends ah.a_2). */
package ah;

public class Charsets extends a_2 {
    protected Charsets() {
    }
}
