package app.graphics;

/** A draw transform (Compose's DrawTransform; the stand-in rb.a0_2 extends it): context is the draw context it transforms. */
public class TransformState {
    public final Object context;

    public TransformState(Object context) {
        this.context = context;
    }
}
