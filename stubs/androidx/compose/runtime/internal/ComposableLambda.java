/** Stands for Compose's ComposableLambda (stand-in; e1.f_2 is the class). */
package androidx.compose.runtime.internal;

public class ComposableLambda extends e1.f_2 {
    public ComposableLambda(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
