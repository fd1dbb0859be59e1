package app.chat3;

/**
 * ExecutionResult under the name the menus build their flag-dependent labels with: kind 0 the
 * pin-to-context item's text and 1 its pinned/unpinned icon (SessionState), 2 the image menu's
 * delete text (ImageMenuContent, blocked while an upscale runs).
 */
public final class SettingsTextButtonContent extends ExecutionResult {
    public SettingsTextButtonContent(boolean flag, int kind) {
        super(flag, kind);
    }
}
