/** Stands for Kotlin's Ref.IntRef under the app.lang name (extends ee.IntRef; the constructor takes the initial value). */
package app.lang;

public class IntRef extends ee.IntRef {
    public IntRef(int initial) {
        this.value = initial;
    }
}
