package imagegen;

import app.callbacks.ValueSupplier;

/**
 * Opens the system file picker for a dictionary import. Worked out from app.agent.ui2.ComposeLambda,
 * which builds one per launcher (4 for the prompt tag dictionary, 5 for the translation dictionary),
 * and app.chat3.MimeTypePickerLauncher, whose cases 4 and 5 launch the picker with the CSV types.
 */
public final class LauncherAction implements ValueSupplier {
    public final e.k_2 launcher;
    public final int kind;

    public LauncherAction(e.k_2 launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (this.kind) {
            case 4:
            case 5:
                this.launcher.L(app.chat3.AppComponents.csvMimeTypes);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown launcher action " + this.kind);
        }
    }
}
