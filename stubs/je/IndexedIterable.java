/** Stands for Kotlin's IntProgression as an Iterable of Int (iterator gives a je.i_2). */
package je;

public interface IndexedIterable extends Iterable<Integer> {
    @Override
    i_2 iterator();
}
