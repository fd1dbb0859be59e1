/** Stands for Material's circular progress indicator diameter under the app's name app.progress.ProgressDimens (40 dp). */
package app.progress;

public final class ProgressDimens {
    /** The circular indicator's diameter, in dp. */
    public static final float SIZE = 40f;

    private ProgressDimens() {
    }
}
