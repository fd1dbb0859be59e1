/** Stands for Compose's TreeSet of layout nodes (kotlin.collections' TreeSet under its short name; hands on to java.util.TreeSet). */
package j2;

import java.util.Comparator;
import java.util.TreeSet;

public class x1_2 extends TreeSet<Object> {
    public x1_2(Comparator<Object> comparator) {
        super(comparator);
    }
}
