package pages;

import androidx.compose.runtime.State;

/**
 * A page's store as com.ralbetro.mca.ComposeLambda kind 0 reads it: the content and options states (read on each
 * pass) and the fixed settings and actions, all handed to pageui.PageScreen.show.
 */
public final class PageStore {
    public final State contentState;
    public final config.PageSettings settings;
    public final actions.PageActions actions;
    public final State optionsState;

    public PageStore(State contentState, config.PageSettings settings, actions.PageActions actions, State optionsState) {
        this.contentState = contentState;
        this.settings = settings;
        this.actions = actions;
        this.optionsState = optionsState;
    }
}
