package app.inference;

import agent.AgentError;
import agent.AgentRetryability;
import agent.ErrorCategory;
import androidx.compose.runtime.internal.Fn;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.room.RoomDatabase;
import androidx.room.driver.SupportSQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.ralbetro.mca.GenerationExecutionFields;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import kotlin.jvm.functions.Function0;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Helpers of the local runtime's parameter sets and profiles (canonical value encoding, cache
 * keys, JSON merging), the app's database and lazy-value plumbing, and a few shared icons.
 * Canonical parameter values are kept as JSON text (a string value quoted) and decoded when read.
 */
public final class ModelUtils {
    private ModelUtils() {
    }

    // ---- canonical parameter values ----------------------------------------------------------

    /** A canonical value's JSON text back to its value (String, Number, Boolean, JSONObject, JSONArray or JSONObject.NULL). */
    public static final Object decodeValue(String encoded) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoded, "encoded");
        try {
            return new JSONTokener(encoded).nextValue();
        } catch (JSONException e) {
            // Text that is not JSON was stored as the plain string.
            return encoded;
        }
    }

    /** Escapes a canonical text so it can be joined with newlines and '=' without ambiguity. */
    public static final String escapeCanonical(String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        StringBuilder out = new StringBuilder(text.length() + 8);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\\':
                    out.append("\\\\");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                case '=':
                    out.append("\\=");
                    break;
                default:
                    out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * The set in canonical form for identity: keys in sorted order, null values dropped and
     * every value re-encoded from its decoded form, so equal values compare equal.
     */
    public static final CanonicalParameterSet sanitizeValues(ModelRuntimeIdentity identity, CanonicalParameterSet values) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(identity, "identity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(values, "values");
        TreeMap sorted = new TreeMap();
        for (Object o : ((Map) values.encodedValues).entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            Object encoded = entry.getValue();
            if (encoded == null) {
                continue;
            }
            Object decoded = decodeValue((String) encoded);
            if (decoded == JSONObject.NULL) {
                continue;
            }
            sorted.put(entry.getKey(), encodeValue(decoded));
        }
        return new CanonicalParameterSet(java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap(sorted)));
    }

    /** A value's canonical JSON text (strings quoted, whole doubles as integers), as decodeValue reads it back. */
    public static String encodeValue(Object value) {
        if (value instanceof String) {
            return JSONObject.quote((String) value);
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15) {
                return Long.toString((long) d);
            }
            return Double.toString(d);
        }
        return String.valueOf(value);
    }

    /**
     * The cache key of one state of a profile: SHA-256 over the label, the runtime identity's
     * fingerprint and every canonical key=value line, in key order.
     */
    public static final String buildCacheKey(String label, ModelRuntimeIdentity identity, CanonicalParameterSet values) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(identity, "identity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(values, "values");
        StringBuilder text = new StringBuilder();
        text.append(escapeCanonical(label)).append('\n').append(escapeCanonical(identity.getIdentityFingerprint()));
        for (Object o : new TreeMap((Map) values.encodedValues).entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            text.append('\n').append(escapeCanonical((String) entry.getKey())).append('=')
                    .append(escapeCanonical(String.valueOf(entry.getValue())));
        }
        return sha256Hex(text.toString());
    }

    /** The fingerprint ModelRuntimeIdentity keeps over its identity parts: SHA-256 of the text, as lowercase hex. */
    public static final String fingerprintOf(String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        return sha256Hex(text);
    }

    /**
     * The canonical SHA-256 of a workflow document's graph (McaLocalChatTask stores it as the
     * revision's canonicalSha256 and compares it to decide whether saving the same revision id again
     * conflicts): every field the stored graph JSON carries, nodes with their params and layout, edges
     * and metadata, written with sorted keys so map order does not change it.
     */
    public static final String serializeGraph(video.model.VideoWorkflowDocument document) throws JSONException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(document, "document");
        JSONArray nodes = new JSONArray();
        for (Object item : document.nodes) {
            video.model.VideoNode node = (video.model.VideoNode) item;
            JSONObject params = new JSONObject();
            for (Object e : node.params.entrySet()) {
                Map.Entry entry = (Map.Entry) e;
                // A value's text form names its kind and value (LongValue(value=5), TextValue(text=...)).
                params.put((String) entry.getKey(), String.valueOf(entry.getValue()));
            }
            JSONObject ui = new JSONObject();
            if (node.ui != null) {
                ui.put("x", node.ui.positionX).put("y", node.ui.positionY).put("collapsed", node.ui.collapsed).put("label", node.ui.label);
            }
            nodes.put(new JSONObject().put("nodeId", node.nodeId).put("typeId", node.typeId)
                    .put("typeVersion", node.typeVersion).put("params", params).put("ui", ui));
        }
        JSONArray edges = new JSONArray();
        for (Object item : document.edges) {
            video.model.VideoEdge edge = (video.model.VideoEdge) item;
            edges.put(new JSONObject().put("from", edge.fromNodeId).put("fromPort", edge.fromPort)
                    .put("to", edge.toNodeId).put("toPort", edge.toPort));
        }
        JSONObject graph = new JSONObject()
                .put("workflowId", document.workflowId)
                .put("revisionId", document.revisionId)
                .put("schemaVersion", document.schemaVersion)
                .put("source", document.source.name())
                .put("metadata", new JSONObject(document.metadata))
                .put("rawSourceRef", document.rawSourceRef)
                .put("nodes", nodes)
                .put("edges", edges);
        return sha256Hex(app.toolpkg.ModelSupport.toCanonicalJson(graph));
    }

    private static String sha256Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- JSON --------------------------------------------------------------------------------

    /** Puts every key of source into target, replacing target's values. */
    public static final void copyJsonFields(JSONObject target, JSONObject source) throws JSONException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "target");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        Iterator keys = source.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            target.put(key, source.get(key));
        }
    }

    /** Merges source into target: nested objects are merged key by key, other values replace. */
    public static final void mergeJson(JSONObject target, JSONObject source) throws JSONException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "target");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        Iterator keys = source.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            Object value = source.get(key);
            Object existing = target.opt(key);
            if (value instanceof JSONObject && existing instanceof JSONObject) {
                mergeJson((JSONObject) existing, (JSONObject) value);
            } else {
                target.put(key, value);
            }
        }
    }

    /** A JSON value as text: strings as they are, objects and arrays as compact JSON, null as "null". */
    public static final String jsonValueToString(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return "null";
        }
        if (value instanceof JSONObject || value instanceof JSONArray) {
            return value.toString();
        }
        return String.valueOf(value);
    }

    // ---- numbers -----------------------------------------------------------------------------

    /** An IEEE 754 half-precision value (the low 16 bits of bits) as a float. */
    public static final float halfToFloat(int bits) {
        int sign = (bits >> 15) & 0x1;
        int exponent = (bits >> 10) & 0x1F;
        int mantissa = bits & 0x3FF;
        float value;
        if (exponent == 0) {
            value = mantissa * 5.9604645E-8f; // 2^-24: subnormal
        } else if (exponent == 31) {
            value = mantissa == 0 ? Float.POSITIVE_INFINITY : Float.NaN;
        } else {
            value = Float.intBitsToFloat(((exponent + 112) << 23) | (mantissa << 13));
        }
        return sign != 0 ? -value : value;
    }

    // ---- errors and UI state -----------------------------------------------------------------

    /** The error of a run whose foreground service could not be started; detail names what failed. */
    public static final AgentError buildForegroundError(String runId, String detail) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(runId, "runId");
        return new AgentError("FOREGROUND_SERVICE_UNAVAILABLE", ErrorCategory.RESOURCE, AgentRetryability.AFTER_USER_ACTION,
                "The foreground service could not be started, so the run was paused.", runId, detail, false);
    }

    /**
     * The state once a generation has ended: not generating, stats as given (also as the
     * generation's stats) and statusMessage shown; every other field kept.
     */
    public static final GenerationExecutionFields withStats(GenerationExecutionFields fields, RuntimeStats stats, String statusMessage) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fields, "fields");
        int replaced = 0x2 | 0x20 | 0x80 | 0x100;
        return GenerationExecutionFields.copy(fields, null, null, null, stats, null, stats, statusMessage, null, null, null, null, null, null, null, null, 0x1FFFFF & ~replaced);
    }

    // ---- lazy values -------------------------------------------------------------------------

    /** lazy(mode, initializer): computed once on first read; every mode is served under a lock. */
    public static final nd.i_2 createLazy(nd.j_2 mode, Function0 initializer) {
        return nd.p_2.of(initializer);
    }

    /** lazy(mode, initializer) for the app's own LazyThreadSafetyMode name. */
    public static final nd.i_2 createNodeType(Object mode, Function0 initializer) {
        return nd.p_2.of(initializer);
    }

    /** lazy(initializer). */
    public static final nd.i_2 lazyInitializer(Function0 initializer) {
        return nd.p_2.of(initializer);
    }

    public static final nd.i_2 lazyOf(Function0 initializer) {
        return nd.p_2.of(initializer);
    }

    // ---- database ----------------------------------------------------------------------------

    /**
     * Room's performBlocking: runs block with a connection of db on this thread, inside a
     * transaction when inTransaction (committed when block returns, rolled back when it throws).
     */
    public static final Object runInTransaction(RoomDatabase db, boolean readOnly, boolean inTransaction, Object block) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(db, "db");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
        SupportSQLiteDatabase database = db.getOpenHelper().getWritableDatabase();
        SupportSQLiteConnection connection = new SupportSQLiteConnection(database);
        if (!inTransaction) {
            return Fn.call(block, connection);
        }
        if (readOnly) {
            database.beginTransactionNonExclusive();
        } else {
            database.beginTransaction();
        }
        try {
            Object result = Fn.call(block, connection);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    public static final Object runOnDatabase(RoomDatabase db, boolean readOnly, boolean inTransaction, Object block) {
        return runInTransaction(db, readOnly, inTransaction, block);
    }

    /** Room's performSuspending: the work runs at once on the caller's thread, so its value is the result. */
    public static final Object runTransactionSuspend(RoomDatabase db, boolean readOnly, boolean inTransaction, Object block, Object continuation) {
        return runInTransaction(db, readOnly, inTransaction, block);
    }

    /** A Kotlin lambda that works on the transaction's connection (TuningJournalPruner's statements). */
    public interface ConnectionBlock<R> {
        R run(n6.Connection connection);
    }

    /**
     * Room's performSuspending for Kotlin callers that pass a statement object over the connection
     * (RetryDelayCoroutine, DatabaseEntryWriterCoroutine, PrefetchLambda): the work runs at once on
     * the caller's thread, and its value is the result. The block type is de.k_2, which a lambda
     * cannot become, so a lambda without parameters still picks the Function0 form above.
     */
    @SuppressWarnings("unchecked")
    public static final <R> R runTransactionSuspend(RoomDatabase db, boolean readOnly, boolean inTransaction,
            de.k_2<? super n6.Connection, ? extends R> block) {
        return (R) runInTransaction(db, readOnly, inTransaction, block);
    }

    /** As above, for a Kotlin lambda that takes the connection (TuningJournalPruner). */
    @SuppressWarnings("unchecked")
    public static final <R> R runTransactionSuspend(RoomDatabase db, boolean readOnly, boolean inTransaction,
            ConnectionBlock<? extends R> block) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
        return (R) runInTransaction(db, readOnly, inTransaction,
                (kotlin.jvm.functions.Function1<Object, Object>) connection -> block.run((n6.Connection) connection));
    }

    /**
     * Room's withTransaction for Kotlin callers that hand a suspend block and the database
     * (PageListLoader, TextualInversionQueryCoroutine): runs the block to its end inside one
     * transaction of db (as androidx.room.util.performInTransactionSuspending does) and gives its value.
     */
    @SuppressWarnings("unchecked")
    public static final Object runInTransactionSuspend(Object block, RoomDatabase db) throws InterruptedException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(db, "db");
        SupportSQLiteDatabase database = db.getOpenHelper().getWritableDatabase();
        database.beginTransaction();
        try {
            // The block is a suspend lambda (a Function1 of its continuation at run time): it is
            // started with runBlocking's continuation, which it resumes when it suspends.
            Object result = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> ((kotlin.jvm.functions.Function1<Object, Object>) block).invoke(continuation));
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    // ---- compose -----------------------------------------------------------------------------

    /** DisposableEffect(key1, key2, effect); key3 is unused by its callers (null). */
    public static final void keyedEffect(Object key1, Object key2, Object key3, Object effect, androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.s_2.d(key1, key2, effect, composer);
    }

    // ---- icons -------------------------------------------------------------------------------

    public static final ImageVector getSaveIcon() {
        return new ImageVector("Filled.Save");
    }

    public static final ImageVector getCloseIcon() {
        return new ImageVector("Filled.Close");
    }

    public static final ImageVector getImageIcon() {
        return new ImageVector("Filled.Image");
    }

    public static final ImageVector getListIcon() {
        return new ImageVector("AutoMirrored.Filled.List");
    }

    public static final ImageVector getGridViewIcon() {
        return new ImageVector("Filled.GridView");
    }

    public static final ImageVector getViewListIcon() {
        return new ImageVector("AutoMirrored.Filled.ViewList");
    }

    /**
     * The lifecycle effect app.composables.ComposableDispatchLambda kind 1 restarts (a flag, a key, the lifecycle owner,
     * a callback). Nothing builds that kind and the first commit holds no body for it, so no observer is registered.
     */
    public static void ObserveLifecycleEffect(Boolean enabled, Object key, androidx.lifecycle.v_2 owner,
            app.callbacks.UnaryFunction onEvent, androidx.compose.runtime.Composer composer, int changed) {
    }

    /**
     * The lifecycle start/stop effect androidx.compose.foundation.lazy.layout.l0_2 kind 4 restarts (the lifecycle owner,
     * the effect scope f4.d_2, the effects). Nothing builds that kind and the first commit holds no body for it, so no
     * observer is registered (as ObserveLifecycleEffect above).
     */
    public static void ObserveLifecycleScope(androidx.lifecycle.v_2 owner, f4.d_2 scope, de.k_2 effects,
            androidx.compose.runtime.m_2 composer, int changed) {
    }

    /**
     * Opens an ATXW text weight asset (AnimaTextEncoder: the Qwen3 text encoder's weights) as a kind 1
     * CompletionSession over the memory-mapped file. The layout is read as this reader's own (the code
     * holds no writer of the format): little-endian "ATXW", u32 version 1, u32 tensor count, u64 data
     * offset, then per tensor a u16 name length, the UTF-8 name, a u8 dimension count, the dimensions
     * (u32 each) and a u64 offset from the data start; the fp16 values follow at the data offset, as
     * CompletionSession.readRow reads them. A tensor reaching past the file end is refused.
     */
    public static app.runtime.CompletionSession openAtxwFile(java.io.File file) throws java.io.IOException {
        java.nio.channels.FileChannel channel = java.nio.channels.FileChannel.open(file.toPath(), java.nio.file.StandardOpenOption.READ);
        try {
            long size = channel.size();
            if (size > Integer.MAX_VALUE) {
                throw new java.io.IOException("ATXW file is too large: " + size);
            }
            java.nio.ByteBuffer mapped = channel.map(java.nio.channels.FileChannel.MapMode.READ_ONLY, 0L, size);
            java.nio.ByteBuffer header = mapped.duplicate().order(java.nio.ByteOrder.LITTLE_ENDIAN);
            byte[] magic = new byte[4];
            header.get(magic);
            if (!"ATXW".equals(new String(magic, StandardCharsets.US_ASCII))) {
                throw new java.io.IOException("Not an ATXW file");
            }
            int version = header.getInt();
            if (version != 1) {
                throw new java.io.IOException("Unsupported ATXW version " + version);
            }
            int count = header.getInt();
            long dataOffset = header.getLong();
            if (count <= 0 || dataOffset < 0 || dataOffset > size) {
                throw new java.io.IOException("Invalid ATXW header");
            }
            java.util.LinkedHashMap<String, mediatek.contract.Tensor> tensors = new java.util.LinkedHashMap<>();
            for (int t = 0; t < count; t++) {
                byte[] nameBytes = new byte[header.getShort() & 0xFFFF];
                header.get(nameBytes);
                String name = new String(nameBytes, StandardCharsets.UTF_8);
                int[] dims = new int[header.get() & 0xFF];
                for (int d = 0; d < dims.length; d++) {
                    dims[d] = header.getInt();
                }
                mediatek.contract.Tensor tensor = new mediatek.contract.Tensor(name, dims, header.getLong());
                if (tensor.offset < 0 || dataOffset + tensor.offset + tensor.sizeBytes > size) {
                    throw new java.io.IOException("ATXW tensor " + name + " is outside the file");
                }
                tensors.put(name, tensor);
            }
            return new app.runtime.CompletionSession(file, channel, mapped, (int) dataOffset, tensors);
        } catch (Throwable error) {
            channel.close();
            throw error;
        }
    }
}
