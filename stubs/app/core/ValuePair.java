/** Stands for Kotlin's Pair read through its fields under the name app.core.ValuePair (extends common.PairHolder: first and second). */
package app.core;

public class ValuePair extends common.PairHolder {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
