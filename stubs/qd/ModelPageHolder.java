/** Stands for Kotlin's then-comparator (kotlin.comparisons Comparator.then): compares by the first comparator, then by the second on a tie. app.model.ModelPageHolder and holders.ModelPageHolder extend it. */
package qd;

import java.util.Comparator;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ModelPageHolder implements Comparator {
    public final Comparator first;
    public final Comparator second;

    public ModelPageHolder(Comparator first, Comparator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int compare(Object a, Object b) {
        int result = this.first.compare(a, b);
        return result != 0 ? result : this.second.compare(a, b);
    }
}
