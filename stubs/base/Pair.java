/** Stands for Kotlin's Pair read through its fields under the name base.Pair (extends common.PairHolder: first and second). */
package base;

public class Pair extends common.PairHolder {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
