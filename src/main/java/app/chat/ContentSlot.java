package app.chat;

import androidx.compose.runtime.Composer;

import app.composables.ComposableHolder;

/**
 * render also receives the Compose composer and its changed flags.
 */
public interface ContentSlot {
    void bind(Object payload);

    void render(Object payload, ComposableHolder composables,
                Composer composer, int changed);

    /**
     * render under the name AgentPanelLambda kind 0 provides its slot content by (the label as payload; the composer
     * as its short type m_2, which the stand-in's composer also is).
     */
    default void provide(Object payload, ComposableHolder composables, androidx.compose.runtime.m_2 composer, int changed) {
        render(payload, composables, (Composer) composer, changed);
    }
}
