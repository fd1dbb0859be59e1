/**
 * Stands for Compose's GraphicsLayer under its short name (stand-in). The stand-in draws nothing of its own:
 * its fields are the layer's state as GraphicsLayer.draw (app.model.files' drawGraphicsLayer) reads it, and c
 * (drawWithChildTracking) runs the layer's draw block on the scope it is given.
 */
package u1;

public class b_2 {
    /** The layer's top-left offset, x in the high 32 bits and y in the low (GraphicsLayer.topLeft). */
    public long t;

    /** The layer's alpha (GraphicsLayer.alpha; the stand-in draws no layer of its own). */
    public float alpha = 1f;

    /** impl: the layer's properties (GraphicsLayerImpl). */
    public final GraphicsLayerImpl a = new GraphicsLayerImpl();
    /** isReleased. */
    public boolean s;
    /** density the draw block was recorded with. */
    public g3.c_2 b;
    /** layoutDirection the draw block was recorded with. */
    public g3.m_2 c = g3.m_2.Ltr;
    /** drawBlock (DrawScope.() -> Unit). */
    public kotlin.jvm.functions.Function1 e;
    /** size (packed ints: width high, height low). */
    public long u;
    /** the paint for a software layer (a Compose paint, r1.g). */
    public r1.g p;
    /** clip to the outline. */
    public boolean w;
    /** the path of a rounded outline, reused. */
    public r1.i_2 m;
    /** childDependenciesTracker. */
    public final ChildLayerDependenciesTracker r = new ChildLayerDependenciesTracker();
    /** parentLayerUsages. */
    public int q;
    /** the draw scope a software draw reuses (CanvasDrawScope). */
    public t1.b_2 o;
    /** the outline (r1.g0_2 rectangle, r1.h0_2 rounded, r1.f0_2 generic); a rectangle of the layer's size unless set. */
    public r1.z_2 outline;

    /** configureOutline: keeps the outline set, else a rectangle of the layer's size. */
    public void a() {
        if (this.outline == null) {
            this.outline = new r1.g0_2(new q1.c_2(0f, 0f, (float) (int) (this.u >> 32), (float) (int) this.u));
        }
    }

    /** outline. */
    public r1.z_2 d() {
        a();
        return this.outline;
    }

    /** drawWithChildTracking: runs the draw block on the scope. */
    public void c(t1.d_2 scope) {
        if (this.e != null) {
            this.e.invoke(scope);
        }
    }
}
