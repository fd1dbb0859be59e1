/*
 * Launches one of two coroutines on a stored scope when invoked, then returns Unit. The two
 * constructors differ only in parameter order and in the kind they set. Kind 0 starts a
 * PairingCoroutine and kind 1 a BackgroundTask, and both get the same app scope, image asset item
 * and message launcher.
 */
package app.chat3;

import app.adb.AppScope;
import app.adb.PairingCoroutine;
import app.background.BackgroundTask;
import app.callbacks.ValueSupplier;
import kotlin.Unit;
import app.feedback.ui.MessageLauncher;
import app.ui.compose.CoroutineLauncher;
import app.ui.compose.CoroutineScope;

public final class GenerationTask implements ValueSupplier {
    // Selects which coroutine is launched; set by the constructor that was used.
    public final int kind;
    public final dh.a0_2 scope;
    public final k2.y0_2 appScope;
    public final ImageAssetUiItem jobState;
    public final MessageLauncher messageLauncher;

    /**
     * Takes the asset item before the launcher and selects kind 0.
     */
    public GenerationTask(dh.a0_2 coroutineScope, k2.y0_2 appScope, ImageAssetUiItem imageAssetUiItem, MessageLauncher messageLauncher) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.appScope = appScope;
        this.jobState = imageAssetUiItem;
        this.messageLauncher = messageLauncher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CoroutineLauncher.launch(this.scope, null, null, new PairingCoroutine(this.appScope, this.jobState, this.messageLauncher, null, 10), 3);
                return Unit.INSTANCE;
            default:
                // BackgroundTask takes the launcher before the asset item, the reverse of
                // PairingCoroutine.
                CoroutineLauncher.launch(this.scope, null, null, new BackgroundTask(this.appScope, this.messageLauncher, this.jobState, null, 25), 3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the launcher before the asset item and selects kind 1; the fields end up the same as
     * with the other constructor.
     */
    public GenerationTask(dh.a0_2 coroutineScope, k2.y0_2 appScope, MessageLauncher messageLauncher, ImageAssetUiItem imageAssetUiItem) {
        this.kind = 1;
        this.scope = coroutineScope;
        this.appScope = appScope;
        this.messageLauncher = messageLauncher;
        this.jobState = imageAssetUiItem;
    }
}
