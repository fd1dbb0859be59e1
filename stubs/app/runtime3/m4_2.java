/** Stands for Compose foundation's TransformableState callback under its short name app.runtime3.m4_2 (stand-in): calls the latest transformation callback its state holds (rememberUpdatedState). */
package app.runtime3;

public final class m4_2 implements de.p_2 {
    public final int kind;
    public final androidx.compose.runtime.e1_2 latest;

    public m4_2(int kind, androidx.compose.runtime.e1_2 latest) {
        this.kind = kind;
        this.latest = latest;
    }

    @Override
    public Object k(Object zoomChange, Object panChange, Object rotationChange, Object centroid) {
        return ((de.p_2) this.latest.getValue()).invoke(zoomChange, panChange, rotationChange, centroid);
    }
}
