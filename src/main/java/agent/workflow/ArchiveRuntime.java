package agent.workflow;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * One class under which several services keep their collaborators as first and second: the
 * bundled-asset reader of the home installer (first: the payload holder whose primary is the
 * APK's AssetManager; second: the file syncer), a workflow run's checkpoints (the run and its
 * resumed history), the control-envelope session (built from the holder of a run's allowed tool
 * names: first the control-response codec, second the ToolSelection of those names), and small caches. Its static helpers describe a failure for a message and move
 * a written temporary file over its target.
 */
public class ArchiveRuntime extends RunHistoryContinuation {

    public ArchiveRuntime(Object first) {
        this(first instanceof app.ui.node.TaskDispatcher ? new mcp.McpJsonCodec(1) : first,
                first instanceof app.ui.node.TaskDispatcher
                        ? new toolset.ToolSelection(((app.ui.node.TaskDispatcher) first).target)
                        : app.payload.Fsyncer.fileFsync);
    }

    public ArchiveRuntime(Object first, Object second) {
        super(first, second);
    }

    /** A failure as one line for a message: its message, or its class name when it has none. */
    public static String describeFailure(Throwable failure) {
        ee.l_2.i("failure", failure);
        String message = failure.getMessage();
        if (message == null || message.trim().isEmpty()) {
            return failure.getClass().getSimpleName();
        }
        return failure.getClass().getSimpleName() + ": " + message;
    }

    /**
     * Moves source over target, replacing it: atomically where the file system can, else as a
     * plain replacing move.
     */
    public static void moveReplacing(File source, File target) throws IOException {
        ee.l_2.i("source", source);
        ee.l_2.i("target", target);
        try {
            Files.move(source.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE,
                    StandardCopyOption.REPLACE_EXISTING);
        } catch (AtomicMoveNotSupportedException e) {
            Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** The bytes of one bundled asset, or null when the APK has no such asset. */
    public byte[] readAssetBytes(String assetName) throws IOException {
        ee.l_2.i("assetName", assetName);
        android.content.res.AssetManager assets = assets();
        InputStream in;
        try {
            in = assets.open(assetName);
        } catch (FileNotFoundException e) {
            return null;
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private android.content.res.AssetManager assets() {
        Object holder = first;
        if (holder instanceof android.content.res.AssetManager) {
            return (android.content.res.AssetManager) holder;
        }
        if (holder instanceof android.content.Context) {
            return ((android.content.Context) holder).getAssets();
        }
        return (android.content.res.AssetManager) ((app.recovery2.PayloadHolder) holder).primary;
    }

    /**
     * The third-party ToolPkg parse app.elrevo.ToolPackageManager runs on an archive the archive
     * checks classified as third-party (its cache, ArchiveRuntime(15)): the archive read into a
     * ThirdPartyToolPackageDescriptor and its translation targets, then PackageTranslator.translate.
     * The first commit names only the manifest's toolpkg_id key and holds no reader of the other
     * manifest keys or the tool entries, so the translation is refused as not possible in this build.
     */
    public app.elrevo.TranslationOutcome parse(byte[] bytes) {
        ee.l_2.i("bytes", bytes);
        return app.elrevo.PackageTranslator.failure(app.elrevo.ActionSpec.INTERNAL_INVARIANT, "manifest", null,
                "The third-party package reader is not available in this build.");
    }

    // Re-entry points of saved frames; no first call of these exists in this code, so a frame can
    // only reach them if it was never started, which is an error.

    private static IllegalStateException notStarted(String name) {
        return new IllegalStateException(name + " was resumed without having been started");
    }

    public Object archiveEvent(Object a, Object b, Object c, Object d, ud.c_2 frame) {
        throw notStarted("archiveEvent");
    }

    public Object awaitChildRun(Object a, Object b, ud.c_2 frame) {
        throw notStarted("awaitChildRun");
    }

    public Object closeAndAwait(ud.c_2 frame) {
        throw notStarted("closeAndAwait");
    }

    public Object createChildTask(Object a, ud.c_2 frame) {
        throw notStarted("createChildTask");
    }

    public Object resolveDependencies(Object a, kotlin.coroutines.Continuation frame) {
        throw notStarted("resolveDependencies");
    }
}
