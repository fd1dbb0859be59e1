package com.ralbetro.mca;

/**
 * A no-argument factory the image tool turn asks for a fresh value (AssistantImageToolController
 * creates its generation reservation through it). The app passes its MainViewModelActionAdapter,
 * a bound view model function, which is one.
 */
public interface ChatStateRefresher extends app.callbacks.Function0 {
    /** A new value from the bound function. */
    default Object create() {
        return invoke();
    }
}
