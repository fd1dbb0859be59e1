package app.work;

import app.chat3.ImagePromptTagStore;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Blocks ImagePromptTagStore runs on the IO dispatcher, picked by kind. Worked out from its
 * caller: setEnabled runs kind 2, which stores the autocomplete's enabled flag in the store's
 * enabled.state file ("true" or "false"), creating the directory when it is missing.
 */
public final class SetEnabledLambda extends ud.i_2 implements app.callbacks.BinaryFunction {
    public final ImagePromptTagStore store;
    public final boolean enabled;
    public final int kind;

    public SetEnabledLambda(ImagePromptTagStore store, boolean enabled, sd.d_2 continuation, int kind) {
        super(2, continuation);
        this.store = store;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new SetEnabledLambda(this.store, this.enabled, sd.d_2.of((kotlin.coroutines.Continuation) continuation), this.kind)
                .invokeSuspend(nd.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 2: {
                File directory = this.store.directory;
                if (!directory.isDirectory() && !directory.mkdirs()) {
                    throw new IllegalStateException("cannot create " + directory);
                }
                File target = this.store.enabledFile;
                try {
                    Files.write(target.toPath(), Boolean.toString(this.enabled).getBytes(StandardCharsets.UTF_8));
                } catch (IOException e) {
                    throw new IllegalStateException("cannot write " + target, e);
                }
                return nd.a0_2.a;
            }
            default:
                throw new IllegalStateException("unknown block kind " + this.kind);
        }
    }
}
