package app.chat4;

import app.callbacks.ValueSupplier;
import app.io.FileIO;
import app.recovery.FileUtils;
import app.recovery.NodeHelperResult;
import app.recovery.SessionCodecBridge;
import app.recovery.SessionHeaderProof;
import app.recovery.SessionRef;
import nd.m_2;
import app.result.Result;
import app.support.ResultUtils;
import app.task.CollectionUtils;
import app.task.SetFactory;
import app.tasks.CallbackAdapter;
import text.Charsets;
import app.text.StringUtils;
import com.google.android.play.core.assetpacks.internal.g;
import com.ralbetro.mca.RuntimeStore;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Stages the session codec helper script under baseDir and checks, with the packaged Node
 * executable, that it can verify a managed session header.
 */
public final class SessionCodecHelper {
    public static final Set SHELL_NOT_EXECUTABLE_CODES = SetFactory.setOf(new Integer[]{126, 127});
    /** The same codes under the name the helper run reads: the exits after which it retries through the system linker. */
    public static final Set LINKER_RETRY_EXIT_CODES = SHELL_NOT_EXECUTABLE_CODES;
    public volatile SessionCodecBridge cachedSession;
    public volatile long cachedAtMillis;
    public final File baseDir;
    public final ValueSupplier nodeExecutable;
    public final ValueSupplier sessionSource;
    public final ValueSupplier clock = ClockMillisFunction.INSTANCE;
    public final Object lock = new Object();
    public final File workDir;
    public final File codecScript;

    public SessionCodecHelper(File file, ValueSupplier valueSupplier, ValueSupplier sessionSource) {
        this.baseDir = file;
        this.nodeExecutable = valueSupplier;
        this.sessionSource = sessionSource;
        this.workDir = new File(file, "maintenance/codec/work");
        this.codecScript = new File(file, "maintenance/codec/session-v4-codec.mjs");
    }

    /**
     * Runs the helper with file as working directory and stdout and stderr written to files there.
     * Never throws: a timeout or start failure yields exit code -1 with a message.
     */
    public static NodeHelperResult runHelper(List arrayList, LinkedHashMap linkedHashMap, File file) {
        Object result;
        Object stderrText;
        Object obj = "";
        File file2 = new File(file, "helper.stdout");
        File file3 = new File(file, "helper.stderr");
        try {
            ProcessBuilder processBuilder = new ProcessBuilder(arrayList);
            processBuilder.directory(file);
            Map<String, String> environment = processBuilder.environment();
            // Clearing first drops the inherited environment, so the helper sees only the given
            // variables.
            environment.clear();
            environment.putAll(linkedHashMap);
            processBuilder.redirectOutput(file2);
            processBuilder.redirectError(file3);
            Process start = processBuilder.start();
            // Waits at most 120000 ms, that is two minutes, for the helper to exit.
            if (start.waitFor(120000L, TimeUnit.MILLISECONDS)) {
                try {
                    // Only a non-empty stderr of at most 64 KiB is read back.
                    if (file3.isFile()) {
                        long length = file3.length();
                        if (1 <= length && length < 65537) {
                            stderrText = StringUtils.truncate(500, FileIO.readText(file3, Charsets.UTF_8));
                        } else {
                            stderrText = "";
                        }
                    } else {
                        stderrText = "";
                    }
                } catch (Throwable th) {
                    stderrText = ResultUtils.createFailure(th);
                }
                // A stderr file that cannot be read is reported as empty text rather than failing
                // the result.
                if (stderrText instanceof nd.m_2) {
                    stderrText = obj;
                }
                result = new NodeHelperResult(start.exitValue(), (String) stderrText);
            } else {
                // On timeout the process is killed and given 5 more seconds; its exit code is
                // never read.
                start.destroyForcibly();
                start.waitFor(5L, TimeUnit.SECONDS);
                result = new NodeHelperResult(-1, "codec helper timed out");
            }
        } catch (Throwable th2) {
            result = ResultUtils.createFailure(th2);
        }
        // Only a failure to start or wait reaches here; it becomes exit code -1 naming the
        // exception class.
        Throwable error = Result.exceptionOrNull(result);
        if (error != null) {
            String str = "codec helper could not be started: ".concat(error.getClass().getSimpleName());
            result = new NodeHelperResult(-1, str);
        }
        return (NodeHelperResult) result;
    }

    /**
     * Returns a bridge only when the Node executable and helper source are present, the script is
     * staged, and one of the first five non-empty sessions listed from file verifies; otherwise
     * null.
     */
    public final SessionCodecBridge stageSession(File file) {
        Object staged;
        File script = this.codecScript;
        File nodeExecutableFile = (File) this.nodeExecutable.get();
        // Failure proofs are built for their message only; callers just see null.
        if (nodeExecutableFile == null) {
            new SessionHeaderProof(false, "the packaged Node executable is unavailable", 0);
            return null;
        }
        // A path that exists but is not a regular file counts as an unavailable executable.
        if (!nodeExecutableFile.isFile()) {
            nodeExecutableFile = null;
        }
        if (nodeExecutableFile == null) {
            new SessionHeaderProof(false, "the packaged Node executable is unavailable", 0);
            return null;
        }
        String helperSource = (String) this.sessionSource.get();
        if (helperSource == null) {
            new SessionHeaderProof(false, "the session codec helper asset is unavailable", 0);
            return null;
        }
        // Source that does not mention session.v4.jsonl.zstd is treated the same as a missing
        // asset.
        if (!StringUtils.contains(helperSource, "session.v4.jsonl.zstd", false)) {
            helperSource = null;
        }
        if (helperSource == null) {
            new SessionHeaderProof(false, "the session codec helper asset is unavailable", 0);
            return null;
        }
        try {
            // Rewrite the helper script only when it is missing or outdated.
            if (!script.isFile() || !FileUtils.readText(script).equals(helperSource)) {
                FileUtils.writeText(script, helperSource);
            }
            staged = Boolean.valueOf(script.isFile());
        } catch (Throwable th) {
            staged = ResultUtils.createFailure(th);
        }
        // Any read or write error while staging counts as not staged.
        if (staged instanceof nd.m_2) {
            staged = Boolean.FALSE;
        }
        if (!((Boolean) staged).booleanValue()) {
            new SessionHeaderProof(false, "the session codec helper could not be staged", 0);
            return null;
        }
        File libDir = new File(this.baseDir, "payload/runtime/lib");
        SessionCodecBridge sessionCodecBridge = new SessionCodecBridge(new CallbackAdapter(this, nodeExecutableFile, libDir, 5), script, this.workDir);
        Object sessions;
        try {
            sessions = new g(new RuntimeStore(file, 4), 26).i();
        } catch (Throwable th2) {
            sessions = ResultUtils.createFailure(th2);
        }
        // A failed session listing becomes null, which is reported separately from an empty list.
        List list = (List) (sessions instanceof nd.m_2 ? null : sessions);
        SessionHeaderProof proof;
        if (list == null) {
            proof = new SessionHeaderProof(false, "the managed session tree is unreadable", 0);
        } else if (!list.isEmpty()) {
            proof = SessionHeaderProof.NO_SESSION_LOG;
            // Probe at most five sessions, skipping empty ones, until one verifies.
            for (SessionRef sessionRef : (List<SessionRef>) CollectionUtils.take(list, 5)) {
                if (sessionRef.bytes <= 0L) {
                    continue;
                }
                proof = sessionCodecBridge.readHeader(sessionRef.file);
                if (proof.verified) {
                    break;
                }
            }
        } else {
            proof = SessionHeaderProof.NO_SESSION_LOG;
        }
        // With no sessions, or only empty ones, the proof stays NO_SESSION_LOG.
        return proof.verified ? sessionCodecBridge : null;
    }
}
