/*
 * Builds an ImageShareLauncher from the held context, image item and launcher callback, and passes
 * it to CoroutineLauncher.launch on the held scope, returning Unit. The integer given at
 * construction picks the branch. The only difference between the branches is the value 1 or 2
 * passed to the ImageShareLauncher constructor.
 */
package app.chat3;

import android.content.Context;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import kotlin.Unit;
import app.ui.compose.CoroutineLauncher;
import app.ui.compose.CoroutineScope;

public final class LaunchCoroutineAction implements ValueSupplier {
    public final int $r8$classId;
    public final Context $context;
    public final UnaryFunction $launcher;
    public final CoroutineScope $scope;
    public final ImageAssetUiItem $uriResult;

    public LaunchCoroutineAction(CoroutineScope coroutineScope, Context context, ImageAssetUiItem imageAssetUiItem, UnaryFunction unaryFunction, int i) {
        this.$r8$classId = i;
        this.$scope = coroutineScope;
        this.$context = context;
        this.$uriResult = imageAssetUiItem;
        this.$launcher = unaryFunction;
    }

    @Override // app.callbacks.ValueSupplier
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // A new ImageShareLauncher is built on every call, so nothing from an earlier call
                // is reused.
                CoroutineLauncher.launch(this.$scope, null, null, new ImageShareLauncher(this.$context, this.$uriResult, this.$launcher, null, 1), 3);
                break;
            default:
                CoroutineLauncher.launch(this.$scope, null, null, new ImageShareLauncher(this.$context, this.$uriResult, this.$launcher, null, 2), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
