package panel;

import app.chat3.ChatScreenActions;

/**
 * The chat presenter as the bound references of app.agent4.ErrorNotifier (ids 16 to 28 and the
 * default) see it: app.chat3.ChatPresenter extends this class. actions is the capabilities bundle
 * the presenter was given, whose callbacks those references forward to (not the presenter's own
 * built bundle, which ChatPresenter keeps in its own field of the same name).
 */
public abstract class PanelController {
    public ChatScreenActions actions;

    protected PanelController(ChatScreenActions actions) {
        this.actions = actions;
    }
}
