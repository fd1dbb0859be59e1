/** Stands for Kotlin's Pair read through its fields under the name common.PairHolder (stand-in: first and second). */
package common;

public class PairHolder {
    public final Object first;
    public final Object second;

    public PairHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
