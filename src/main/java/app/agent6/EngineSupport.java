package app.agent6;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Static helpers the engines and their clients share: SHA-256 hex digests and the check that a
 * text is one, URL encoding of query values and repository paths, HTTP header name and value
 * checks, and the coroutine-context operations of a single context element.
 */
public final class EngineSupport {

    /**
     * Writes bytes to target through a temporary file beside it that replaces target in one move, then reads
     * target back with readBack (a File -> byte[] function) and compares: RESTORED when the bytes read back are
     * the ones written, FAILED otherwise (keptOriginal tells whether target was left as it was).
     */
    public static app.taldanex.TaldaNexRestoreResult replaceFileVerified(java.io.File target, byte[] bytes, app.callbacks.UnaryFunction readBack) {
        java.io.File parent = target.getAbsoluteFile().getParentFile();
        java.io.File temp = new java.io.File(parent, target.getName() + ".tmp");
        try {
            if (parent != null) {
                parent.mkdirs();
            }
            java.nio.file.Files.write(temp.toPath(), bytes);
            java.nio.file.Files.move(temp.toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING,
                    java.nio.file.StandardCopyOption.ATOMIC_MOVE);
        } catch (java.io.IOException | RuntimeException e) {
            temp.delete();
            return new app.taldanex.TaldaNexRestoreResult(app.taldanex.ArtifactCommitRow.FAILED, "写入失败：" + e, true);
        }
        Object written;
        try {
            written = readBack.invoke(target);
        } catch (RuntimeException e) {
            written = null;
        }
        if (written instanceof byte[] && java.util.Arrays.equals((byte[]) written, bytes)) {
            return new app.taldanex.TaldaNexRestoreResult(app.taldanex.ArtifactCommitRow.RESTORED, target.getName(), false);
        }
        return new app.taldanex.TaldaNexRestoreResult(app.taldanex.ArtifactCommitRow.FAILED, "写入后读回的内容不一致：" + target.getName(), false);
    }

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private EngineSupport() {
    }

    /** The lowercase hex SHA-256 of the text's UTF-8 bytes (64 characters). */
    public static String sha256Hex(String text) {
        ee.l_2.i("text", text);
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("SHA-256 is not available", e);
        }
        char[] out = new char[digest.length * 2];
        for (int i = 0; i < digest.length; i++) {
            out[i * 2] = HEX[(digest[i] >> 4) & 0xF];
            out[i * 2 + 1] = HEX[digest[i] & 0xF];
        }
        return new String(out);
    }

    /** Whether the text is a lowercase hex SHA-256 digest: exactly 64 of [0-9a-f]. */
    public static boolean matchesPattern(String text) {
        if (text == null || text.length() != 64) {
            return false;
        }
        for (int i = 0; i < 64; i++) {
            char c = text.charAt(i);
            if (!((c >= '0' && c <= '9') || (c >= 'a' && c <= 'f'))) {
                return false;
            }
        }
        return true;
    }

    /** The value percent-encoded as UTF-8 for a URL query or path segment (a space as %20). */
    public static String urlEncode(String value) {
        ee.l_2.i("value", value);
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The text parsed as an HTTP(S) URL, or null when it is not one (okhttp's HttpUrl.parse). JUDGEMENT: read by
     * app.chat4.ValueMapper kind 9 only, which no file builds; its neighbours there are the URL decode / encode and
     * path helpers, and this class holds the other URL helpers.
     */
    public static okhttp3.HttpUrl parse(String url) {
        ee.l_2.i("url", url);
        return okhttp3.HttpUrl.parse(url);
    }

    /** A repository path ("owner/name") with each segment encoded and the slashes kept. */
    public static String encodePath(String path) {
        ee.l_2.i("path", path);
        String[] segments = path.split("/", -1);
        StringBuilder sb = new StringBuilder(path.length() + 8);
        for (int i = 0; i < segments.length; i++) {
            if (i > 0) {
                sb.append('/');
            }
            sb.append(urlEncode(segments[i]));
        }
        return sb.toString();
    }

    /** An HTTP header name must be non-empty printable ASCII without spaces. */
    public static void checkHeaderName(String name) {
        ee.l_2.i("name", name);
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c <= ' ' || c >= 0x7f) {
                throw new IllegalArgumentException(String.format(
                        "Unexpected char 0x%02x at %d in header name: %s", (int) c, i, name));
            }
        }
    }

    /** An HTTP header value may hold tabs and printable ASCII only. */
    public static void checkHeaderValue(String value, String name) {
        ee.l_2.i("value", value);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < ' ' || c >= 0x7f)) {
                throw new IllegalArgumentException(String.format(
                        "Unexpected char 0x%02x at %d in %s value", (int) c, i, name));
            }
        }
    }

    /** job + dispatcher, as one coroutine context. */
    public static kotlin.coroutines.CoroutineContext combine(kotlin.coroutines.CoroutineContext job,
                                                             kotlin.coroutines.CoroutineContext dispatcher) {
        return job.plus(dispatcher);
    }

    // ---- a single element as a coroutine context ----

    /** The element when it has this key, else null. */
    public static context.Element getContextElement(context.Element element, context.Key key) {
        return element.getKey() == key ? element : null;
    }

    /** The empty context when the element has this key, else the element. */
    public static context.CoroutineContext minusContextKey(context.Element element, context.Key key) {
        return element.getKey() == key ? context.EmptyContext.INSTANCE : element;
    }

    /**
     * element + other: the other context's elements, with this element kept unless other has its key
     * (context.ContextList, the stand-in's one combined context).
     */
    public static context.CoroutineContext addContext(context.Element element, context.CoroutineContext other) {
        if (other == context.EmptyContext.INSTANCE) {
            return element;
        }
        return context.ContextList.of(element).plus(other);
    }

    /**
     * Fails a workflow recipe with its error code and detail (the recipe parser's one way out):
     * throws WorkflowRecipeException, so it never returns; T lets a caller use it where a value is
     * expected.
     */
    public static <T> T throwDetailed(Throwable cause, String code, String message) {
        throw EngineSupport.<RuntimeException>sneakyThrow(new agent.workflow.WorkflowRecipeException(code, message, cause));
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneakyThrow(Throwable error) throws E {
        throw (E) error;
    }
}
