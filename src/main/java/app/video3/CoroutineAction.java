/*
 * Turns DalveBexViewModel operations into no-argument callbacks: starting a remote download,
 * applying compute settings, stepping undo or redo on the workflow document, and confirming or
 * dismissing a pending import. Undo and redo move documents between two StringQueue stacks in
 * workflowState, each capped in size, then replace the document and diagnostics states and save a
 * draft. The import kinds move importResultState from a preview to a saving result. They hold one
 * import coroutine in pendingJob, cancelling the old job before they start a new one or clear the
 * state.
 */
package app.video3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.s2_2;
import androidx.lifecycle.m0_2;
import app.callbacks.ValueSupplier;
import app.runtime3.SuspendWork;
import app.ui.compose.CoroutineLauncher;
import app.ui.compose.ServerJob;
import app.loader.ImportNone;
import app.loader.PreviewResult;
import app.loader.RejectedResult;
import app.loader.SavingResult;
import app.loader.DalveBexViewModel;
import app.bridge2.ImportSession;
import kotlin.collections.EmptyList;
import app.task.StringQueue;
import app.model.download.ModelDownloader;
import app.dispatch.ToolHelper;
import app.sync.ChatStateHolder;
import video.model.DownloadError;
import video.model.VideoWorkflowDocument;
import ee.FunctionReferenceBase;
import kotlin.Unit;

import java.util.ArrayList;

/**
 * The receiver is a DalveBexViewModel; kind picks the action run on get.
 */
public class CoroutineAction extends FunctionReferenceBase implements ValueSupplier {
    public final int kind;

    /**
     * The first seven arguments go to FunctionReferenceBase, which supplies the receiver that get
     * reads; the last int becomes kind.
     */
    public CoroutineAction(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.kind = i4;
    }

    @Override // app.callbacks.ValueSupplier
    public final Object get() {
        switch (this.kind) {
            // Kinds 0 and 1 are identical, as are kinds 2 and 3.
            case 0:
                ModelDownloader modelDownloader = ((DalveBexViewModel) this.receiver).remoteSession;
                // A null remoteSession makes these kinds do nothing rather than fail.
                if (modelDownloader != null) {
                    modelDownloader.startDownload();
                }
                return Unit.INSTANCE;
            case 1:
                ModelDownloader modelDownloader2 = ((DalveBexViewModel) this.receiver).remoteSession;
                if (modelDownloader2 != null) {
                    modelDownloader2.startDownload();
                }
                return Unit.INSTANCE;
            case 2:
                ((DalveBexViewModel) this.receiver).VideoComputeSettings();
                return Unit.INSTANCE;
            case 3:
                ((DalveBexViewModel) this.receiver).VideoComputeSettings();
                return Unit.INSTANCE;
            case 4:
                DalveBexViewModel dalveBexViewModel = (DalveBexViewModel) this.receiver;
                ImportSession importSession = dalveBexViewModel.workflowState;
                StringQueue stringQueue = importSession.redoStack;
                StringQueue undoStack = importSession.undoStack;
                // An empty undo stack yields null, so nothing below runs: no snapshot is pushed,
                // no state changes and no draft is saved.
                VideoWorkflowDocument video = (VideoWorkflowDocument) (undoStack.isEmpty() ? null : undoStack.removeLast());
                if (video != null) {
                    // snapshot() is called while documentState still holds the value it had before
                    // this undo, and its result goes onto the redo stack.
                    stringQueue.addLast(importSession.snapshot());
                    // history is capped at 50 entries
                    while (stringQueue.size > 50) {
                        // With 50 entries already queued, adding the snapshot makes 51, and one
                        // removeFirst drops the oldest entry to bring it back to 50.
                        stringQueue.removeFirst();
                    }
                    ((s2_2) (MutableState) importSession.documentState).setValue(video);
                    // Diagnostics are recomputed with k_2.N0 from the restored document, so the
                    // diagnostics state follows the document that was just set.
                    ArrayList diagnostics = androidx.media3.common.audio.k_2.N0(video);
                    ((s2_2) (MutableState) importSession.diagnosticsState).setValue(diagnostics);
                    // The draft is saved only after both states have been updated.
                    dalveBexViewModel.saveDraft();
                }
                return Unit.INSTANCE;
            case 5:
                DalveBexViewModel dalveBexViewModel2 = (DalveBexViewModel) this.receiver;
                ImportSession importSession2 = dalveBexViewModel2.workflowState;
                StringQueue stringQueue2 = importSession2.undoStack;
                StringQueue redoStack = importSession2.redoStack;
                // This mirrors undo: it pops from redo, pushes the snapshot onto undo and trims
                // undo to 50 entries.
                VideoWorkflowDocument video2 = (VideoWorkflowDocument) (redoStack.isEmpty() ? null : redoStack.removeLast());
                if (video2 != null) {
                    stringQueue2.addLast(importSession2.snapshot());
                    while (stringQueue2.size > 50) {
                        stringQueue2.removeFirst();
                    }
                    ((s2_2) (MutableState) importSession2.documentState).setValue(video2);
                    ArrayList diagnostics2 = androidx.media3.common.audio.k_2.N0(video2);
                    ((s2_2) (MutableState) importSession2.diagnosticsState).setValue(diagnostics2);
                    dalveBexViewModel2.saveDraft();
                }
                return Unit.INSTANCE;
            case 6:
                DalveBexViewModel dalveBexViewModel3 = (DalveBexViewModel) this.receiver;
                ChatStateHolder chatStateHolder = dalveBexViewModel3.importResultState;
                Object value = chatStateHolder.getValue();
                // Any other import state, including null, makes this kind do nothing.
                PreviewResult previewResult = value instanceof PreviewResult ? (PreviewResult) value : null;
                if (previewResult != null) {
                    ToolHelper toolHelper = dalveBexViewModel3.preferences;
                    // Without preferences, the preview becomes a RejectedResult with
                    // BACKEND_UNAVAILABLE, an empty list and a fixed message, and no job starts.
                    if (toolHelper == null) {
                        chatStateHolder.updateState(null, new RejectedResult(previewResult.fileName, DownloadError.BACKEND_UNAVAILABLE, EmptyList.INSTANCE, "ComfyUI 导入端口尚未接入"));
                    } else {
                        ServerJob pendingJob = dalveBexViewModel3.pendingJob;
                        if (pendingJob != null) {
                            // The earlier job is cancelled before a new one starts, and the new
                            // job then replaces the reference in pendingJob.
                            pendingJob.cancel(null);
                        }
                        // SavingResult copies every field of the preview, so the state shows a
                        // save in progress while the job runs.
                        chatStateHolder.updateState(null, new SavingResult(previewResult.fileName, previewResult.json, previewResult.document, previewResult.runnable, previewResult.diagnostics));
                        // SuspendWork receives the preferences, the preview and the view model.
                        // The launched job is kept in pendingJob so that a later confirm or
                        // dismiss can cancel it.
                        dalveBexViewModel3.pendingJob = CoroutineLauncher.launch(m0_2.f(dalveBexViewModel3), null, null, new SuspendWork(toolHelper, previewResult, dalveBexViewModel3, null, 21), 3);
                    }
                }
                return Unit.INSTANCE;
            default:
                DalveBexViewModel dalveBexViewModel4 = (DalveBexViewModel) this.receiver;
                ChatStateHolder chatStateHolder2 = dalveBexViewModel4.importResultState;
                // While a save is in progress the dismiss is ignored, so the job keeps running and
                // the saving state stays.
                if (!(chatStateHolder2.getValue() instanceof SavingResult)) {
                    ServerJob pendingJob2 = dalveBexViewModel4.pendingJob;
                    if (pendingJob2 != null) {
                        pendingJob2.cancel(null);
                    }
                    // In every other case, any pending job is cancelled and the state resets to
                    // ImportNone, even when no import was showing.
                    chatStateHolder2.updateState(null, ImportNone.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
