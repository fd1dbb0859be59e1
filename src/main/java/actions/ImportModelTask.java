package actions;

import android.net.Uri;

import com.ralbetro.mca.FailureMapper;
import com.ralbetro.mca.InversionFiles;
import com.ralbetro.mca.InversionImportResult;
import com.ralbetro.mca.LocalImageAdapterFields;
import com.ralbetro.mca.TextualInversionStore;
import com.ralbetro.mca.UiStore;
import imagemodel.ImageModelHost;
import java.util.List;

/**
 * The textual inversion import TwoArgFunctionReference 13 launches once the trigger is valid and no import runs (host,
 * uri, fileName: the trigger, completion, kind 18): the picked file goes into the host's textual inversion store
 * (TextualInversionStore.importFromUri, the store's own import of one file under its lock); the library's slice then
 * holds the installed records and the import's end (importing off; 已导入 Textual Inversion：name, or 相同 Textual
 * Inversion 已存在：name when the store answered the file as one it holds: UI TEXT, the words of the LoRA import's
 * notices), or FailureMapper 2's failure (Textual Inversion 导入失败：…).
 */
public final class ImportModelTask implements de.n_2<Object, Object, Object> {
    public final ImageModelHost host;
    public final Uri uri;
    public final String fileName;
    public final int kind;

    public ImportModelTask(ImageModelHost host, Uri uri, String fileName, Object completion, int kind) {
        this.host = host;
        this.uri = uri;
        this.fileName = fileName;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        UiStore store = (UiStore) this.host.store;
        TextualInversionStore inversions = this.host.inversions;
        try {
            InversionImportResult result = (InversionImportResult) kotlinx.coroutines.BuildersKt.runBlocking(
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object>) (s, c) ->
                            inversions.importFromUri(this.uri, this.fileName, c));
            List installed = InversionFiles.readAll(inversions, new functions.NullaryFunction() {
                @Override
                public Object invoke() {
                    return kotlin.Unit.INSTANCE;
                }
            });
            String message = (result.duplicate ? "相同 Textual Inversion 已存在：" : "已导入 Textual Inversion：") + result.artifact.name;
            store.update(de.k_2.of(fields -> LocalImageAdapterFields.copy$default((LocalImageAdapterFields) fields,
                    false, null, null, null, false, message, installed, 30)));
        } catch (Exception e) {
            store.update(new FailureMapper(2, e));
        }
        return kotlin.Unit.INSTANCE;
    }
}
