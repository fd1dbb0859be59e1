/** Stands for Compose's AtomicInt under its short name (stand-in): an AtomicInteger. */
package e1;

public class a_2 extends java.util.concurrent.atomic.AtomicInteger {
    public a_2(int initial) {
        super(initial);
    }
}
