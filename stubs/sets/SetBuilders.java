/** Stands for Kotlin's SetsKt.setOf(element) under the name sets.SetBuilders (extends sets.AbiSets). */
package sets;

public class SetBuilders extends AbiSets {
    protected SetBuilders() {
    }

    public static <T> java.util.Set<T> of(T element) {
        return setOf(element);
    }
}
