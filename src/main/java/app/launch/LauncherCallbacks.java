package app.launch;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import app.loader.DalveBexViewModel;
import app.loader.PreviewResult;
import app.loader.RejectedResult;

import com.ralbetro.mca.DiagnosticsViewModel;

import compile.outcome.ApiPromptParser;

import java.util.Collections;

import video.model.DownloadError;
import video.model.Ready;
import video.model.RejectedWithDiagnostics;

/**
 * The video workspace's import of a ComfyUI workflow (kind 17: the document picker's result, which
 * renderWorkspaceScreen hands its body as the import screen's launcher). The chosen document's name
 * and text are read off the main thread (at most one byte past the 4 MiB the parser accepts), the
 * text goes through compile.outcome.ApiPromptParser kind 0 (the ComfyUI API-format check), and the
 * outcome becomes the view model's import result: a preview of the built workflow (PreviewResult)
 * or the rejection with its diagnostics (RejectedResult), which the import dialog shows. A document
 * that cannot be read is rejected as invalid with the read error as its detail. No result (the
 * picker was cancelled) changes nothing.
 */
public final class LauncherCallbacks implements app.callbacks.UnaryFunction {
    private static final int READ_LIMIT = 4194304 + 1;

    public final Object scope;
    public final Context context;
    public final DalveBexViewModel viewModel;
    public final int kind;

    public LauncherCallbacks(Object scope, Context context, DalveBexViewModel viewModel, int kind) {
        this.scope = scope;
        this.context = context;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        Uri uri = (Uri) arg;
        if (uri == null) {
            return kotlin.Unit.INSTANCE;
        }
        ContentResolver resolver = this.context.getContentResolver();
        new Thread(() -> this.viewModel.importResultState.setValue(read(resolver, uri)), "video-workflow-import").start();
        return kotlin.Unit.INSTANCE;
    }

    private static Object read(ContentResolver resolver, Uri uri) {
        String name = DiagnosticsViewModel.resolveDisplayName(resolver, uri);
        String json;
        try {
            json = DiagnosticsViewModel.readTextPreview(resolver, uri, READ_LIMIT).getFirst();
        } catch (Exception e) {
            return new RejectedResult(name, DownloadError.INPUT_INVALID, Collections.emptyList(), e.getMessage());
        }
        Object outcome = new ApiPromptParser(json, name, null, 0).invokeSuspend(kotlin.Unit.INSTANCE);
        if (outcome instanceof Ready) {
            Ready ready = (Ready) outcome;
            return new PreviewResult(name, json, ready.document, ready.runnable, ready.diagnostics);
        }
        RejectedWithDiagnostics rejected = (RejectedWithDiagnostics) outcome;
        return new RejectedResult(name, rejected.code, rejected.diagnostics, null);
    }
}
