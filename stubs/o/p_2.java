/** Stands for Compose's ArcSpline.Arc under its short name o.p_2 (stand-in): one arc segment of a key-frame path, from (x1, y1) to (x2, y2) over a time span. */
package o;

public class p_2 {
    public final int mode;
    public final float startTime;
    public final float endTime;
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public p_2(int mode, float startTime, float endTime, float x1, float y1, float x2, float y2) {
        this.mode = mode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    /** The point at a time in the span, along the straight line (the arc's end points are kept). */
    public float[] at(float time) {
        float span = this.endTime - this.startTime;
        float t = span == 0f ? 1f : Math.max(0f, Math.min(1f, (time - this.startTime) / span));
        return new float[] {this.x1 + (this.x2 - this.x1) * t, this.y1 + (this.y2 - this.y1) * t};
    }
}
