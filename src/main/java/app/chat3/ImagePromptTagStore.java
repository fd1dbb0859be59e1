/*
 * Keeps an on/off setting for image prompt tag autocomplete as a file in the app's no-backup files
 * directory, which Android auto-backup leaves out. Loading and saving both go through
 * CoroutineLauncher.t on DispatcherContext.X, using lambdas built with this store.
 */
package app.chat3;

import android.content.Context;
import app.bridge2.TagLoadLambda;
import app.ui.compose.CoroutineLauncher;
import app.ui.compose.IoDispatchers;
import app.work.SetEnabledLambda;
import java.io.File;
import kh.DispatcherContext;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ImagePromptTagStore {

    public final File directory;

    public final File enabledFile;

    public ImagePromptTagStore(Context context) {
        // Using the application context keeps the store from holding a shorter-lived context. The
        // File constructors only build paths, so nothing is created on disk here.
        this.directory = new File(context.getApplicationContext().getNoBackupFilesDir(), "image_prompt_tag_autocomplete_ui");
        this.enabledFile = new File(this.directory, "enabled.state");
    }

    public final Object loadEnabled(kotlin.coroutines.Continuation continuation) {
        kh.e_2 scheduler = IoDispatchers.a;
        return CoroutineLauncher.t(DispatcherContext.X, new TagLoadLambda(this, null, 22), continuation);
    }

    public final Object setEnabled(boolean enabled, kotlin.coroutines.Continuation continuation) {
        kh.e_2 scheduler = IoDispatchers.a;
        Object result = CoroutineLauncher.t(DispatcherContext.X, new SetEnabledLambda(this, enabled, null, 2), continuation);
        // COROUTINE_SUSPENDED has to go straight back so the caller suspends and is resumed later.
        // A completed result is dropped in favour of Unit, whereas loadEnabled returns the
        // launcher's result unchanged.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
