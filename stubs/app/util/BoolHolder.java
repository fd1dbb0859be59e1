/** Stands for Kotlin's Ref.BooleanRef under the app.util name (extends refs.BoolHolder; the int argument is the initial value, 0 = false). */
package app.util;

public class BoolHolder extends refs.BoolHolder {
    public BoolHolder(int initial) {
        this.value = initial != 0;
    }
}
