package theme;

/**
 * What ChatActionHandler's input change (opcode 11) runs when the input text changed while a chat image
 * preparation is pending: the chat attachments controller's bound ImageToolGate.invalidatePendingChatImagePreparation
 * (ServiceWiring.createImageLibraryController's ActionHandler), run by refresh().
 */
public final class ThemeRefresher {
    public final app.download.ActionHandler invalidate;

    public ThemeRefresher(app.download.ActionHandler invalidate) {
        this.invalidate = invalidate;
    }

    public final void refresh() {
        this.invalidate.get();
    }
}
