package app.agent4;

/**
 * The workspace's document launcher under the name the tool packages actions call it by
 * (ActionReference: the controller's tertiary slot holds the FeedObserver it was built with, which
 * extends this): run opens the ZIP picker and hands the picked document to the callback, as
 * onSnapshot does.
 */
public interface ActionRunner {
    void onSnapshot(app.callbacks.UnaryFunction onResult);

    default void run(de.k_2 onResult) {
        onSnapshot(de.Adapt.unary(onResult));
    }
}
