/** Stands for Guava's ComparisonChain classify step under a short name (f = the chain after a first comparison that gave result). */
package z8;

public final class t_2 {

    private t_2() {
    }

    public static v_2 f(int result) {
        return v_2.a.a(result, 0);
    }
}
