package app.chat3;

import androidx.compose.runtime.MutableState;

/**
 * ActionDispatcher under the name an image's dropdown menu (ImageMenuContent) builds its state
 * entries' clicks with: mode 0 shows the generation details, 1 upscales, 2 retries, each through
 * the menu's action gate with the state the entry sets.
 */
public final class MenuStateClick extends ActionDispatcher {
    public MenuStateClick(de.n_2 onSelect, MutableState state, int mode) {
        super(onSelect, state, mode);
    }
}
