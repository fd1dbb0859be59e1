/** Stands for Compose foundation's rememberTransformableState three-to-four argument adapter under its short name app.runtime3.l4_2 (stand-in): drops the centroid and hands zoom, pan and rotation to the given callback. */
package app.runtime3;

public final class l4_2 implements de.p_2 {
    public final de.o_2 onTransformation;
    public final int kind;

    public l4_2(de.o_2 onTransformation, int kind) {
        this.onTransformation = onTransformation;
        this.kind = kind;
    }

    @Override
    public Object k(Object zoomChange, Object panChange, Object rotationChange, Object centroid) {
        this.onTransformation.invoke(zoomChange, panChange, rotationChange);
        return nd.a0_2.a;
    }
}
