package app.toolpkg;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * The tool package, model bundle and inference suspend steps that R8 gathered under one name, with
 * a whole-reader read. The steps' own bodies are not in this tree; each says so when called.
 */
public final class ToolPackageKt {
    private ToolPackageKt() {
    }

    /**
     * Whether a runtime session is working right now (LlamaRuntimeRouter's activity of its
     * delegate): the session's own activity when it reports one, else ACTIVE while it generates and
     * IDLE otherwise.
     */
    public static app.inference.ActivityState executionStatusOf(app.inference.ModelSession session) {
        if (session instanceof app.inference.ActivityAware) {
            return ((app.inference.ActivityAware) session).getActivity();
        }
        return session.isGenerating() ? app.inference.ActivityState.ACTIVE : app.inference.ActivityState.IDLE;
    }

    /**
     * The video workspace route, the composable app.ui2.ModelPanelContent variant 1 restarts: its first seven
     * arguments are, in the same order, the seven dependencies com.ralbetro.mca.CaseInvokeHandler's last kind (the
     * view-model initializer) builds DalveBexViewModel from (task service, import port, probe port, model downloader,
     * settings, logger, draft file), then the exit callback and the modifier, which renderWorkspaceScreen (the
     * workspace panel app.maintenance.RenderLambda's last kind restarts) takes with the view model. So the route
     * takes the view model with that initializer (viewModel(): the activity's store keeps it) and shows the workspace
     * screen over it.
     */
    public static void ComposeExitEffect(app.execution.VideoTaskService service, app.dispatch.ToolHelper helper,
            app.codec.CodecSpec spec, app.model.download.ModelDownloader downloader, app.artifacts.ArtifactBundle bundle,
            app.callbacks.ValueSupplier onAction, app.artifacts.Artifact artifact, app.callbacks.ValueSupplier callback,
            ui.Modifier modifier, androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
            composerImpl.X();
            return;
        }
        app.loader.DalveBexViewModel viewModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(app.loader.DalveBexViewModel.class,
                new com.ralbetro.mca.CaseInvokeHandler(service, helper, spec, downloader, bundle, onAction, artifact, 4), composer);
        app.video3.ComfyRemoteEndpointScreens.renderWorkspaceScreen(viewModel, callback, modifier, composer, 0);
    }

    /** Everything left in the reader (kotlin.io's readText). */
    public static String readAll(BufferedReader reader) {
        try {
            StringBuilder text = new StringBuilder();
            char[] buffer = new char[8192];
            int read;
            while ((read = reader.read(buffer)) >= 0) {
                text.append(buffer, 0, read);
            }
            return text.toString();
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    private static UnsupportedOperationException missing(String name) {
        return new UnsupportedOperationException("ToolPackageKt." + name);
    }

    public static Object resolveCommandGrant(Object a, Object b, Object c, kotlin.coroutines.Continuation continuation) {
        throw missing("resolveCommandGrant");
    }

    public static Object resolveCatalogRecord(Object a, Object b, kotlin.coroutines.Continuation continuation) {
        throw missing("resolveCatalogRecord");
    }

    public static Object commitDownloadedComponent(Object a, kotlin.coroutines.Continuation continuation) {
        throw missing("commitDownloadedComponent");
    }

    public static Object readVerifiedDigest(Object a, kotlin.coroutines.Continuation continuation) {
        throw missing("readVerifiedDigest");
    }

    public static Object executeModelRequest(Object a, Object b, Object c, Object d, Object e, boolean f, Object g, Object h, Object i, Object j, Object k, kotlin.coroutines.Continuation continuation) {
        throw missing("executeModelRequest");
    }

    public static Object awaitNativeSettlement(Object runtime, String sessionId, long timeoutMillis, kotlin.coroutines.Continuation continuation) {
        throw missing("awaitNativeSettlement");
    }

    public static Object prefillConversation(Object a, Object b, Object c, Object d, Object e, kotlin.coroutines.Continuation continuation) {
        throw missing("prefillConversation");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
