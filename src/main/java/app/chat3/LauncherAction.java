package app.chat3;

/**
 * MimeTypePickerLauncher under the name ChatScreenContent builds the input bar's pickers by: kind 3 (camera: the
 * launcher gets null), 1 (photo: "image/*"), 2 (file: text, JSON and XML types) - the cases MimeTypePickerLauncher
 * has for those launchers, in the order the bar takes them (onOpenCamera, onOpenPhoto, onOpenFile).
 */
public final class LauncherAction extends MimeTypePickerLauncher {
    public LauncherAction(e.k_2 launcher, int kind) {
        super(launcher, kind);
    }
}
