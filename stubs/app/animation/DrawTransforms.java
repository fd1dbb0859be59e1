/** Stands for Compose's DrawScope.withTransform's closing step under the name app.animation.DrawTransforms (stand-in): the canvas is restored and the draw size put back. */
package app.animation;

public final class DrawTransforms {
    private DrawTransforms() {
    }

    public static void restore(pc.e_2 drawContext, long previousSize) {
        drawContext.m().r();
        drawContext.G(previousSize);
    }
}
