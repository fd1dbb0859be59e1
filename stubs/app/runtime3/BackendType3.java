/** Stands for Compose foundation's ScrollingLogic as ScrollAnimator and LambdaDispatcher hold it (a scrollable's scroll state) under the name app.runtime3.BackendType3 (extends the stand-in ScrollCoordinator). */
package app.runtime3;

public class BackendType3 extends ScrollCoordinator {
    /** The scroll scope dispatchScroll takes. */
    public Object scrollScope;

    /** The stand-in keeps no orientation or direction: these fail naming themselves. */
    public long toOffset(float delta) {
        throw new UnsupportedOperationException("BackendType3.toOffset");
    }

    public long reverseIfNeeded(long offset) {
        throw new UnsupportedOperationException("BackendType3.reverseIfNeeded");
    }

    public float toFloat(long offset) {
        throw new UnsupportedOperationException("BackendType3.toFloat");
    }

    public long dispatchScroll(Object scope, long offset, int source) {
        throw new UnsupportedOperationException("BackendType3.dispatchScroll");
    }
}
