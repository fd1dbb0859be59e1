/** Stands for Compose foundation's bring-into-view bounds lambda (the child's rect in the viewport) under app.screen.ChildBounds (stand-in: the stand-in lays nothing out, so a child has no bounds). */
package app.screen;

public final class ChildBounds implements kotlin.jvm.functions.Function0<q1.c_2> {
    public final Object responder;
    public final Object layout;
    public final Object source;

    public ChildBounds(Object responder, Object layout, Object source) {
        this.responder = responder;
        this.layout = layout;
        this.source = source;
    }

    @Override
    public q1.c_2 invoke() {
        return null;
    }
}
