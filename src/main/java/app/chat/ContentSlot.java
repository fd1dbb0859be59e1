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
}
