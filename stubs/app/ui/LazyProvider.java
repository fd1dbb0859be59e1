/** Stands for Compose foundation's TextDragObserver (what a text field's or selection's pointer input reports drags to) under the name app.ui.LazyProvider (stand-in interface; positions and deltas are packed Offsets). */
package app.ui;

public interface LazyProvider {
    void onDown(long point);

    void onUp();

    void onStart(long startPoint);

    void onDrag(long delta);

    void onStop();

    void onCancel();
}
