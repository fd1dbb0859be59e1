/*
 * Bundles several unrelated callbacks into one class. Each callback reads three untyped slots
 * (source, first, second) and casts them to the types it needs, so the adapter must be built with
 * values that match the method that will be called. Only attachCompleter looks at kind.
 * runSandboxed runs a helper under a node binary in a fixed environment and may retry it once.
 * accept and create serve media code. onValue_2 and onException handle a GeckoResult chain in
 * which errors build up in a shared list until the chain retries or fails.
 */
package app.tasks;


import androidx.work.DirectExecutor;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;
import app.chat4.SessionCodecHelper;
import app.collect.ImmutableListFactory;
import app.collect.ListBuilder;
import app.collect.RegularImmutableList;
import kotlin.coroutines.CoroutineContext;
import app.futures.CancellationFuture;
import app.futures.CompleterAttacher;
import app.futures.FutureCompleter;
import app.importer.SharedHelpers;
import app.media.TrackSet;
import app.mediaevents.MediaEventDispatcher;
import app.mediasource.LoadData;
import app.mediasource.LoadInfo;
import app.mediasource.MediaListener;
import app.recovery.NodeHelperResult;
import app.runtime.Intrinsics;
import app.suspend.SuspendBlock;
import app.task.CollectionUtils;
import app.task.MapUtils;
import app.text.StringUtils;
import app.tracks.SelectionParameters;
import app.tracks.TrackInfo;
import app.tracks.TrackInfoFactory;
import app.ui.compose.Awaitable;
import app.ui.compose.CoroutineLauncher;
import app.ui.compose.Jobs;
import kotlinx.coroutines.CoroutineStart;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

import org.mozilla.gecko.process.GeckoProcessManager;
import org.mozilla.gecko.process.GeckoProcessType;
import org.mozilla.geckoview.GeckoResult;

public final class CallbackAdapter implements ProcessRunner, CompleterAttacher, TrackInfoFactory, GeckoResult.OnValueMapper, GeckoResult.OnExceptionListener, androidx.media3.common.util.h_2 {
    /**
     * Only attachCompleter reads this value: 0 takes the coroutine branch and any other value
     * takes the executor branch.
     */
    public final int kind;
    /**
     * The meaning of this slot and the next two depends on which interface method is called; the
     * casts throw ClassCastException if they don't match.
     */
    public final Object source;
    public final Object first;
    public final Object second;

    public CallbackAdapter(Object source, Object first, Object second, int kind) {
        this.kind = kind;
        this.source = source;
        this.first = first;
        this.second = second;
    }

    /**
     * Expects source to be a SessionCodecHelper, first to be the node binary and second to be the
     * library directory; the command line is node, then helper, then extraArgs, run inside
     * workDir.
     */
    public NodeHelperResult runSandboxed(File helper, File workDir, List extraArgs) {
        SessionCodecHelper codec = (SessionCodecHelper) this.source;
        File nodeBinary = (File) this.first;
        File libraryDir = (File) this.second;

        Intrinsics.checkNotNullParameter("helper", helper);
        // mkdirs returns false when the directory already exists, so isDirectory is checked again
        // to catch one created in between; failure is returned as exit code -1 with a message and
        // is not thrown.
        if (!workDir.isDirectory() && !workDir.mkdirs() && !workDir.isDirectory()) {
            return new NodeHelperResult(-1, "codec work directory is unavailable");
        }
        File parentFile = nodeBinary.getParentFile();
        // A binary path with no parent gives an empty string here, which the blank filter below
        // then drops.
        String parentPath = parentFile != null ? parentFile.getAbsolutePath() : null;
        ArrayList libraryPaths = new ArrayList<>();
        for (Object path : SharedHelpers.listOfElements(libraryDir.getAbsolutePath(), parentPath == null ? "" : parentPath)) {
            if (!StringUtils.isBlank((String) path)) {
                libraryPaths.add(path);
            }
        }
        // A LinkedHashMap keeps the entries in insertion order; for example, library dir /a/lib
        // and binary /a/bin/node give LD_LIBRARY_PATH "/a/lib:/a/bin".
        LinkedHashMap environment = MapUtils.linkedMapOf(new Pair("HOME", new File(codec.baseDir, "home").getAbsolutePath()), new Pair("TMPDIR", workDir.getAbsolutePath()), new Pair("PATH", "/system/bin:/system/xbin"), new Pair("LD_LIBRARY_PATH", CollectionUtils.joinToString(libraryPaths, ":", null, null, null, 62)), new Pair("NODE_NO_WARNINGS", "1"));
        List invocation = CollectionUtils.plus(CollectionUtils.plus(SharedHelpers.singletonListOf(nodeBinary.getAbsolutePath()), SharedHelpers.singletonListOf(helper.getAbsolutePath())), extraArgs);
        NodeHelperResult direct = SessionCodecHelper.runHelper(invocation, environment, workDir);
        int exitCode = direct.exitCode;
        // For the listed exit codes, run the binary again through the system linker.
        if (exitCode != 0 && SessionCodecHelper.LINKER_RETRY_EXIT_CODES.contains(exitCode)) {
            // The retry uses the argument list [/system/bin/linker64, node, helper, ...extraArgs]
            // with the same environment and directory; its result is returned as is and the first
            // result is dropped.
            return SessionCodecHelper.runHelper(CollectionUtils.plus(SharedHelpers.listOfElements("/system/bin/linker64", nodeBinary.getAbsolutePath(), helper.getAbsolutePath()), extraArgs), environment, workDir);
        }
        // Exit code 0 and any exit code not in the retry set go back to the caller without a
        // second run.
        return direct;
    }

    @Override // androidx.media3.common.util.h_2
    public void accept(Object obj) {
        MediaEventDispatcher dispatcher = (MediaEventDispatcher) this.source;
        LoadInfo loadInfo = (LoadInfo) this.first;
        LoadData loadData = (LoadData) this.second;
        ((MediaListener) obj).onMediaEvent(dispatcher.windowIndex, loadInfo, loadData);
    }

    @Override // app.tracks.TrackInfoFactory
    public RegularImmutableList create(int rendererIndex, TrackSet trackSet, int[] supports) {
        SelectionParameters parameters = (SelectionParameters) this.source;
        String firstText = (String) this.first;
        String secondText = (String) this.second;
        ListBuilder builder = ImmutableListFactory.builder();
        for (int index = 0; index < trackSet.length; index++) {
            builder.add(new TrackInfo(rendererIndex, trackSet, index, parameters, supports[index], firstText, secondText));
        }
        return builder.build();
    }

    @Override // app.futures.CompleterAttacher
    public Object attachCompleter(FutureCompleter completer) {
        switch (this.kind) {
            case 0:
                {
                    CoroutineContext context = (CoroutineContext) this.source;
                    CoroutineStart startMode = (CoroutineStart) this.first;
                    SuspendBlock block = (SuspendBlock) this.second;
                    // Reads the job stored in the context under Jobs.KEY; if the context has none,
                    // the listener is built with null.
                    Awaitable job = (Awaitable) context.get(Jobs.KEY);
                    JobCancellationListener cancellationListener = new JobCancellationListener(job, 0);
                    DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                    CancellationFuture cancellationFuture = completer.cancellationFuture;
                    if (cancellationFuture != null) {
                        // The listener runs on DirectExecutor, so it fires on whichever thread
                        // cancels the future; if the completer has no cancellation future, nothing
                        // is registered.
                        cancellationFuture.addListener(cancellationListener, directExecutor);
                    }
                    // The block is cast back to BinaryFunction and wrapped together with the
                    // completer in ActionCallback; the method returns whatever launch returns.
                    return CoroutineLauncher.launch(CoroutineLauncher.scopeOf(context), null, startMode, new ActionCallback((BinaryFunction) block, completer, null), 1);
                }
            default:
                {
                    Executor executor = (Executor) this.source;
                    String result = (String) this.first;
                    ValueSupplier valueSupplier = (ValueSupplier) this.second;
                    // This flag is shared by the cancel listener and the task, and the listener is
                    // added before execute so that a cancellation arriving before the task runs is
                    // still recorded.
                    AtomicBoolean cancelled = new AtomicBoolean(false);
                    CancelFlagListener cancelFlagListener = new CancelFlagListener(cancelled, 0);
                    DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                    CancellationFuture cancellationFuture = completer.cancellationFuture;
                    if (cancellationFuture != null) {
                        cancellationFuture.addListener(cancelFlagListener, directExecutor);
                    }
                    executor.execute(new AgentRunOutcome(cancelled, completer, valueSupplier, 0));
                    // Returns the stored string at once, without waiting for the task to run on
                    // the executor.
                    return result;
                }
        }
    }

    @Override // org.mozilla.geckoview.GeckoResult.OnExceptionListener
    public GeckoResult onException(Throwable e) {
        org.mozilla.gecko.process.r_2 request = (org.mozilla.gecko.process.r_2) this.first;
        ArrayList errors = (ArrayList) this.second;
        GeckoProcessManager geckoProcessManager = GeckoProcessManager.o0;
        GeckoProcessManager manager = (GeckoProcessManager) this.source;
        errors.add(e);
        // A q_2 whose field a is 2, when V accepts the request's type, goes straight back to
        // manager.f0 no matter how many errors have built up.
        if ((e instanceof org.mozilla.gecko.process.q_2) && GeckoProcessManager.V((GeckoProcessType) request.s_3) && ((org.mozilla.gecko.process.q_2) e).a == 2) {
            return manager.f0(request, errors);
        }
        // Fails once three errors have been collected or when an s_2 arrives; for example, three
        // binding errors give "Error while binding: X;Error while binding: Y;Error while binding:
        // Z;".
        if (errors.size() >= 3 || (e instanceof org.mozilla.gecko.process.s_2)) {
            String message = "Empty log.";
            if (errors.size() != 0) {
                StringBuilder sb = new StringBuilder();
                for (Throwable error : (ArrayList<Throwable>) errors) {
                    if (error instanceof org.mozilla.gecko.process.s_2) {
                        sb.append("Could not unbind: ");
                    } else if (error instanceof org.mozilla.gecko.process.q_2) {
                        sb.append("Cannot restart child: ");
                    } else {
                        sb.append("Error while binding: ");
                    }
                    sb.append(error);
                    sb.append(";");
                }
                message = sb.toString();
            }
            return GeckoResult.fromException(new RuntimeException(message, (Throwable) BooleanSchema.elementFromEnd(1, errors)));
        }
        // Any other case with fewer than three errors hands the request and the whole error list
        // back to manager.f0.
        return manager.f0(request, errors);
    }

    @Override // org.mozilla.geckoview.GeckoResult.OnValueMapper
    public Object onValue_2(Object obj) throws RemoteException {
        org.mozilla.gecko.process.r_2 request = (org.mozilla.gecko.process.r_2) this.first;
        org.mozilla.gecko.process.h_2 binding = (org.mozilla.gecko.process.h_2) this.second;
        org.mozilla.gecko.process.y_2 childProcess = (org.mozilla.gecko.process.y_2) obj;
        GeckoProcessManager manager = (GeckoProcessManager) this.source;
        String processId = manager.a;
        org.mozilla.gecko.g0_2 startArgs = (org.mozilla.gecko.g0_2) request.Y;
        int status = childProcess.P(manager, processId, startArgs.a, startArgs.b, startArgs.c, startArgs.e, (String) request.X, (ParcelFileDescriptor[]) request.Z);
        if (status == 0) {
            return binding.a();
        }
        // A nonzero status is thrown as q_2 carrying that status, which is the type that
        // onException inspects.
        throw new org.mozilla.gecko.process.q_2(status, binding.a());
    }

    /**
     * Sets kind 0 to match the coroutine branch of attachCompleter; block must also be a
     * SuspendBlock or the cast here throws.
     */
    public CallbackAdapter(CoroutineContext context, CoroutineStart startMode, BinaryFunction block) {
        this.kind = 0;
        this.source = context;
        this.first = startMode;
        this.second = (SuspendBlock) block;
    }
}
