package app.model.files;

import agent.AgentRetryability;
import agent.ErrorCategory;
import agent.approval.AgentSecurityError;
import agent.approval.InvalidResult;
import agent.approval.OriginResult;
import agent.approval.ValidOrigin;
import app.dispatch.DoubleBits;
import com.google.common.base.Preconditions;
import java.net.URI;
import java.util.Locale;

/**
 * The argument, state and index checks that Java callers use under this name (the Kotlin
 * functions of SharedUtils.kt live in SharedUtilsKt).
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    /** The prefix cache directory's lock file; its name matches none of CacheFileNames' patterns. */
    public static final String PREFIX_CACHE_LOCK_NAME = ".prefix-cache.lock";

    /**
     * The prefix cache directory's file lock (app.inference.PrefixCacheStore takes it around its
     * file work): taken without waiting, null when another holder has it or it cannot be opened.
     */
    public static app.payload.LockHandle lockPrefixCache(Object store, java.io.File dir) {
        try {
            return com.ralbetro.mca.LeaseLocks.tryAcquire(new java.io.File(dir, PREFIX_CACHE_LOCK_NAME), true);
        } catch (java.io.IOException | RuntimeException e) {
            return null;
        }
    }

    /** The prefix cache store's clock (its budget function gives the wall-clock time in ms); AgentRuntimeSupport.loadCachedEntry stamps last access with it. */
    public static long currentTimeMillis(app.inference.PrefixCacheStore store) {
        return ((Number) store.budget.invoke()).longValue();
    }

    /**
     * kotlin-reflect's ClassId.fromString for a metadata class name ("pkg/sub/Outer.Inner"): the
     * package before the last '/', the relative class name after it (GeckoUtils.classIdAt).
     */
    public static xf.b_2 classIdOf(String qualifiedName, boolean isLocal) {
        int slash = qualifiedName.lastIndexOf('/');
        String packageName = slash < 0 ? "" : qualifiedName.substring(0, slash).replace('/', '.');
        return new xf.b_2(new xf.c_2(packageName), new xf.c_2(qualifiedName.substring(slash + 1)), isLocal);
    }

    /** Throws IllegalArgumentException when expression is false. */
    public static void requireTrue(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Throws IllegalArgumentException with message when expression is false. */
    public static void requireWithMessage(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Throws IllegalStateException when expression is false. */
    public static void checkStateFlag(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Valid when 0 <= index < size; returns the index. */
    public static int checkElementIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    /** Valid when 0 <= start <= end <= size. */
    public static void checkRangeIndices(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }

    /**
     * Re-entry points of the run-command frames agent.runtime keeps (CommitContinuation: pause,
     * FinishContinuation: start, SettleContinuation: cancel). The run commands themselves are the
     * Kotlin app.shared functions the workflow engine calls; no first call of these Java forms
     * exists in this code, so a frame can only reach one if it was never started, which is an error.
     */
    public static Object pauseRunCommand(Object engine, Object command, sd.d_2 frame) {
        throw new IllegalStateException("pauseRunCommand was resumed without having been started");
    }

    public static Object startRunCommand(Object engine, Object command, sd.d_2 frame) {
        throw new IllegalStateException("startRunCommand was resumed without having been started");
    }

    public static Object cancelRunCommand(Object engine, Object command, sd.d_2 frame) {
        throw new IllegalStateException("cancelRunCommand was resumed without having been started");
    }

    /**
     * An exact HTTPS origin ("https://host[:port]", the scheme's default port dropped) parsed from
     * raw, as the Kotlin parseHttpsOrigin of SharedUtils.kt checks it; allowPlainHttp (the local
     * server transport) also admits http. Anything else is the egress policy refusal.
     */
    public static OriginResult parseHttpsOrigin(String raw, boolean allowPlainHttp) {
        if (raw.trim().isEmpty() || raw.length() > 2048 || hasUnsafeChar(raw)) {
            return egressDenied();
        }
        URI uri;
        try {
            uri = new URI(raw);
        } catch (Exception e) {
            return egressDenied();
        }
        if (uri.getScheme() == null) {
            return egressDenied();
        }
        String scheme = uri.getScheme().toLowerCase(Locale.ROOT);
        if (!scheme.equals("https") && !(allowPlainHttp && scheme.equals("http"))) {
            return egressDenied();
        }
        if (uri.getRawUserInfo() != null || uri.getRawQuery() != null || uri.getRawFragment() != null) {
            return egressDenied();
        }
        String path = uri.getPath();
        if (path != null && !path.isEmpty() && !path.equals("/")) {
            return egressDenied();
        }
        if (uri.getHost() == null) {
            return egressDenied();
        }
        String host = uri.getHost().toLowerCase(Locale.ROOT);
        if (host.isEmpty() || hasUnsafeChar(host)) {
            return egressDenied();
        }
        int port = uri.getPort();
        if (port != -1 && (port < 1 || port >= 65536)) {
            return egressDenied();
        }
        int defaultPort = scheme.equals("https") ? 443 : 80;
        String portPart = port != -1 && port != defaultPort ? ":" + port : "";
        return new ValidOrigin(scheme + "://" + host + portPart);
    }

    private static boolean hasUnsafeChar(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (DoubleBits.isUnsafeChar(c) || c < ' ') {
                return true;
            }
        }
        return false;
    }

    private static OriginResult egressDenied() {
        return new InvalidResult(new AgentSecurityError("POLICY_EGRESS_DENIED", ErrorCategory.POLICY,
                AgentRetryability.AFTER_USER_ACTION,
                "Origin must be an exact HTTPS origin (no path, query, userinfo or redirect)."));
    }

    /**
     * A tool package archive as agent.runtime.TaskSuspendLambda kind 10 installs it: (manifest bytes,
     * script entries by path, as text), a bad archive as a ManifestException; read as
     * app.elrevo.ToolPackageManager.parseArchive reads an executable v2 archive (validation.BaselineArchives).
     */
    public static kotlin.Pair parseArchive(byte[] archive) {
        validation.BaselineArchives.Contents contents = validation.BaselineArchives.INSTANCE.read(archive);
        java.util.LinkedHashMap<String, String> scripts = new java.util.LinkedHashMap<>();
        for (java.util.Map.Entry<String, byte[]> entry : contents.getEntries().entrySet()) {
            scripts.put(entry.getKey(), new String(entry.getValue(), java.nio.charset.StandardCharsets.UTF_8));
        }
        return new kotlin.Pair(contents.getManifestBytes(), scripts);
    }
}
