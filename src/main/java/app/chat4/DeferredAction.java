/*
 * Packages a receiver and an argument into a no-argument callback whose branch is chosen by kind.
 * Depending on kind, invoke builds a ModelDownloader under the app's files directory, forwards the
 * pair to a DshOverlayService update helper and returns its result, shuts down a LiteRT engine and
 * removes its files, stops a session and completes a waiter, or hands a port name or prompt text
 * to a string callback. Both stored objects are fixed at construction, so repeated invokes repeat
 * the same action on the same objects.
 */
package app.chat4;

import android.content.Context;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.m2;

import com.google.ai.edge.litertlm.Engine;
import com.ralbetro.mca.McaApplication;
import com.ralbetro.mca.dsh.overlay.DshOverlayService;

import java.io.File;
import java.util.concurrent.CancellationException;

import a.ResultUtils;
import dsh.model.OverlayReplyPreview;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import kotlinx.coroutines.CompletableDeferred;
import app.ui.compose.CompletableValue;
import video.model.VideoInputPortDecl;
import video.model.VideoOutputPortDecl;
import app.model.download.ModelDownloader;
import ih.AppSettings;
import nd.Failure;
import kotlin.Unit;
import q1.OffsetValue;
import app.overlay.OverlayReplyState;
import app.overlay.OverlaySettings;
import app.overlay.StripSettings;
import app.inference.LiteRtLmEngine;
import app.inference.LiteRtSession;
import app.inference.NativeStopResult;
import app.video3.PromptExample;

public final class DeferredAction implements ValueSupplier {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public DeferredAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        Object closeResult;
        switch (this.kind) {
            case 0:
                Context context = (McaApplication) this.receiver;
                AppSettings appSettings = (AppSettings) this.argument;
                // The downloader is rooted at a fixed model subdirectory inside getFilesDir and
                // paired with the app settings.
                return new ModelDownloader(new File(context.getFilesDir(), "video_models/wan2.2-ti2v-5b"), appSettings);
            case 1:
                return DshOverlayService.applyReplyState((OverlayReplyState) this.receiver, (DshOverlayService) this.argument);
            case 2:
                return DshOverlayService.applyReplyPreview((DshOverlayService) this.receiver, (OverlayReplyPreview) this.argument);
            case 3:
                return DshOverlayService.applyOverlaySettings((DshOverlayService) this.receiver, (OverlaySettings) this.argument);
            case 4:
                return DshOverlayService.applyStripSettings((DshOverlayService) this.receiver, (StripSettings) this.argument);
            case 5:
                LiteRtLmEngine liteRtLmEngine = (LiteRtLmEngine) this.receiver;
                File file = (File) this.argument;
                Unit unit = Unit.INSTANCE;
                // The engine reference is taken and the field cleared, with loaded reset, before
                // close is attempted, so the engine is detached even if close throws.
                Engine engine = liteRtLmEngine.engine;
                liteRtLmEngine.engine = null;
                liteRtLmEngine.loaded = false;
                if (engine != null) {
                    try {
                        engine.close();
                        closeResult = unit;
                    } catch (Throwable th) {
                        // A throwing close is captured as a Failure rather than propagated out of
                        // invoke.
                        closeResult = ResultUtils.createFailure(th);
                    }
                } else {
                    // With no engine to close the result is null, which is not a Failure, so the
                    // files are still deleted below.
                    closeResult = null;
                }
                // Files are removed only when close did not fail; on failure they are kept and
                // needsRecovery is set instead.
                if (!(closeResult instanceof Failure)) {
                    LiteRtLmEngine.deleteRecursively(file);
                } else {
                    liteRtLmEngine.needsRecovery = true;
                }
                return unit;
            case 6:
                final LiteRtSession liteRtSession = (LiteRtSession) this.receiver;
                final CompletableDeferred<Object> waiter = (CompletableValue) this.argument;
                Throwable th2 = null;
                try {
                    // Any Throwable from requestStop, including CancellationException, is caught
                    // and carried in the result rather than rethrown.
                    liteRtSession.requestStop();
                } catch (CancellationException e) {
                    th2 = e;
                } catch (Throwable th3) {
                    th2 = th3;
                }
                // The waiter is completed on every path, with a null cause on success, so a stop
                // error never leaves a caller awaiting it suspended.
                waiter.complete(new NativeStopResult(th2));
                return Unit.INSTANCE;
            // Kinds 7 and 8 pass the output or input port's name to the callback held in receiver.
            case 7:
                ((UnaryFunction) this.receiver).invoke(((VideoOutputPortDecl) this.argument).name);
                return Unit.INSTANCE;
            case 8:
                ((UnaryFunction) this.receiver).invoke(((VideoInputPortDecl) this.argument).name);
                return Unit.INSTANCE;
            case 9:
                m2 m2Var = (m2) this.receiver;
                e1_2 mutableState = (e1_2) this.argument;
                m2Var.h(1.0f);
                // Stores a zero OffsetValue into the state held in argument.
                mutableState.setValue(new OffsetValue(0L));
                return Unit.INSTANCE;
            // Taken for any kind outside 0 to 9; passes the example's prompt text to the callback.
            default:
                ((UnaryFunction) this.receiver).invoke(((PromptExample) this.argument).prompt);
                return Unit.INSTANCE;
        }
    }
}
