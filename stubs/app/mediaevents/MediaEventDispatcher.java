/** Stands for media3's MediaSourceEventListener.EventDispatcher under the name app.mediaevents.MediaEventDispatcher (stand-in: the window index its event lambdas read; app.tasks.CallbackAdapter is one of them). */
package app.mediaevents;

public class MediaEventDispatcher {
    public final int windowIndex;

    public MediaEventDispatcher(int windowIndex) {
        this.windowIndex = windowIndex;
    }
}
