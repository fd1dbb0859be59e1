package app.files;

/** The share flow's controller (LambdaDispatcher branch 8): reset() drops its pending share when the picker fails to launch. */
public class ShareController {
    public Object pending;

    public void reset() {
        pending = null;
    }
}
