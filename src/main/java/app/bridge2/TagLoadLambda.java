package app.bridge2;

import app.chat3.ImagePromptTagStore;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The block ImagePromptTagStore.loadEnabled runs on the IO dispatcher (kind 22, the only kind its
 * caller builds): it reads back the autocomplete's enabled flag that setEnabled (SetEnabledLambda)
 * writes to enabled.state as "true" or "false". A store that was never written, or one that
 * cannot be read, counts as enabled, the feature's state until the user turns it off.
 */
public final class TagLoadLambda extends ud.i_2 implements app.callbacks.BinaryFunction {
    public final ImagePromptTagStore store;
    public final int kind;

    public TagLoadLambda(ImagePromptTagStore store, sd.d_2 continuation, int kind) {
        super(2, continuation);
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new TagLoadLambda(this.store, sd.d_2.of((kotlin.coroutines.Continuation) continuation), this.kind)
                .invokeSuspend(nd.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        File file = this.store.enabledFile;
        if (!file.isFile()) {
            return Boolean.TRUE;
        }
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
            return !"false".equalsIgnoreCase(text);
        } catch (IOException e) {
            return Boolean.TRUE;
        }
    }
}
