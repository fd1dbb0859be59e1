/** Stands for Kotlin's Ref.BooleanRef under the app.lang name (extends refs.BoolHolder). */
package app.lang;

public class BoolHolder extends refs.BoolHolder {
    public BoolHolder() {
    }

    public BoolHolder(int initial) {
        this.value = initial != 0;
    }
}
