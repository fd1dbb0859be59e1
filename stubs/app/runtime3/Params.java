/** Stands for the drag gesture detector's callbacks under the name app.runtime3.Params (PointerInputHandler kind 0: on drag start, on drag, on drag end, on drag cancel, a fifth unset, a kind). */
package app.runtime3;

public final class Params {
    public final Object onDragStart;
    public final Object onDrag;
    public final Object onDragEnd;
    public final Object onDragCancel;
    public final Object extra;
    public final int kind;

    public Params(Object onDragStart, Object onDrag, Object onDragEnd, Object onDragCancel, Object extra, int kind) {
        this.onDragStart = onDragStart;
        this.onDrag = onDrag;
        this.onDragEnd = onDragEnd;
        this.onDragCancel = onDragCancel;
        this.extra = extra;
        this.kind = kind;
    }
}
