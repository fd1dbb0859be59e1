/** Stands for Guava's ComparisonChain under its short name (hands on to com.google.common.collect.ComparisonChain: a = ACTIVE start, a(int,int) = compare, b = compare with a comparator, c = compareFalseFirst, e = result). */
package z8;

import java.util.Comparator;

import com.google.common.collect.ComparisonChain;

public final class v_2 {
    /** The chain at its start. */
    public static final v_2 a = new v_2(ComparisonChain.start());

    private final ComparisonChain chain;

    v_2(ComparisonChain chain) {
        this.chain = chain;
    }

    public v_2 a(int left, int right) {
        return new v_2(chain.compare(left, right));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public v_2 b(Object left, Object right, Comparator comparator) {
        return new v_2(chain.compare(left, right, comparator));
    }

    public v_2 c(boolean left, boolean right) {
        return new v_2(chain.compareFalseFirst(left, right));
    }

    public int e() {
        return chain.result();
    }
}
