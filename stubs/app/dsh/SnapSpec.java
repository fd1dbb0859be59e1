/** Stands for Compose's SnapSpec (snap(delayMillis)) under the name app.dsh.SnapSpec (stand-in: the value jumps to its end after the delay). */
package app.dsh;

public final class SnapSpec implements AnchorState {
    public final int delayMillis;

    public SnapSpec(int delayMillis) {
        this.delayMillis = delayMillis;
    }
}
