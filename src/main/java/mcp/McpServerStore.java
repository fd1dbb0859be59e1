/*
 * Loads and saves the AgentMcpServerRecord list kept as JSON under the agent directory. readStore
 * checks the file step by step and returns LoadedServers or a CorruptResult naming the first
 * problem found. update runs a caller's block on the loaded list and persists an AppliedServers
 * answer through write, and a corrupt store is never overwritten. load and update take lock
 * themselves, while readStore and write do not.
 */
package mcp;

import ah.Charsets;
import app.work.CursorUtil;
import app.callbacks.Function0;
import app.callbacks.Function1;
import java.io.File;
import java.io.IOException;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import mcp.AbiSets;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The MCP server config store in {@code agent/mcp/servers.json}. Schema versions 1 and 2 are read;
 * writes use version 2. Every read and mutation holds one lock, and a mutation writes a temp file
 * and renames it over the store, so any failure leaves the old file and yields a reason code.
 */
public final class McpServerStore {

    /** One lock for every read and mutation. */
    public final Object lock = new Object();
    public final File mcpDir;
    public final File storeFile;
    public final Function0 clock;

    public McpServerStore(File agentDir) {
        this.clock = WallClockFunction.CLOCK;
        this.mcpDir = new File(new File(agentDir, "agent"), "mcp");
        this.storeFile = new File(mcpDir, "servers.json");
    }

    public StoreState readStore() {
        if (!storeFile.exists()) {
            // A missing file is not an error: it loads as LoadedServers holding od.w_2.a, and the
            // first successful update creates the file.
            return new LoadedServers(od.w_2.a);
        }
        if (!storeFile.isFile()) {
            return new CorruptResult("MCP_STORE_NOT_A_FILE");
        }
        // 262144 bytes is 256 KiB, the same limit write applies to its output, so any file this
        // class writes passes this check.
        if (storeFile.length() > 262144L) {
            return new CorruptResult("MCP_STORE_TOO_LARGE");
        }
        String text;
        try {
            // Lets the IOException catch compile; the read declares no checked exception.
            if (false) {
                throw (IOException) null;
            }
            text = zd.k_2.K(storeFile, Charsets.a);
        } catch (IOException e) {
            return new CorruptResult("MCP_STORE_IO_FAILED");
        }
        JSONObject root;
        try {
            root = new JSONObject(text);
        } catch (Exception e) {
            return new CorruptResult("MCP_STORE_CORRUPT_JSON");
        }
        // A missing schemaVersion becomes -1; only 1 and 2 pass, so -1, 0 and 3 all give
        // MCP_STORE_SCHEMA_UNSUPPORTED.
        int version = root.optInt("schemaVersion", -1);
        if (version < 1 || version >= 3) {
            return new CorruptResult("MCP_STORE_SCHEMA_UNSUPPORTED");
        }
        // optJSONArray returns null both when servers is absent and when it is not an array, and
        // both cases give MCP_STORE_MISSING_SERVERS.
        JSONArray array = root.optJSONArray("servers");
        if (array == null) {
            return new CorruptResult("MCP_STORE_MISSING_SERVERS");
        }
        ArrayList records = new ArrayList(array.length());
        // The first bad entry ends the load with its reason code and no partial list is returned,
        // so one malformed record makes the whole store read as corrupt.
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            if (object == null) {
                return new CorruptResult("MCP_STORE_INVALID_RECORD");
            }
            final AgentMcpServerRecord record;
            try {
                record = AbiSets.fromJson(object);
            } catch (Exception e) {
                return new CorruptResult("MCP_STORE_INVALID_RECORD");
            }
            String recordProblem = validateRecord(record);
            if (recordProblem != null) {
                return new CorruptResult(recordProblem);
            }
            records.add(record);
        }
        ArrayList ids = new ArrayList(od.q_2.t0(records, 10));
        for (Object obj : (Iterable) records) {
            ids.add(((AgentMcpServerRecord) obj).serverId);
        }
        // Any difference between the size of od.p_2.H0(ids) and the record count is reported as
        // MCP_STORE_DUPLICATE_ID.
        if (od.p_2.H0(ids).size() != records.size()) {
            return new CorruptResult("MCP_STORE_DUPLICATE_ID");
        }
        // The records are passed with KeyComparator(3), which reads serverId, to od.p_2.n1, and
        // LoadedServers holds what that returns.
        return new LoadedServers(od.p_2.n1(records, new KeyComparator(3)));
    }

    /** Re-checks a loaded record's display name and endpoint; returns a reason code or null. */
    public static String validateRecord(AgentMcpServerRecord record) {
        AbiSets.checkDisplayName(record.displayName);
        AuthResult endpoint = CursorUtil.validateEndpoint(record.endpoint, record.allowLocal);
        if (endpoint instanceof RejectedCode) {
            return ((RejectedCode)endpoint).code;
        }
        AgentMcpAuthorization authorization = record.agentAuthorization;
        // A record without agent authorization skips this test; one whose authorization origin
        // differs from the origin the endpoint check now yields gives
        // MCP_AUTHORIZATION_ORIGIN_DRIFT.
        if (authorization != null && !Objects.equals(authorization.origin, ((AllowedOrigin)endpoint).origin)) {
            return "MCP_AUTHORIZATION_ORIGIN_DRIFT";
        }
        return null;
    }

    public StoreState load() {
        Object monitor = this.lock;
        synchronized (monitor) {
            return this.readStore();
        }
    }

    /**
     * Holds lock from the read through the write, so no other load or update on this object runs
     * in between; block must answer AppliedServers or RejectedWithMessage, and any other answer
     * throws.
     */
    public StoreUpdateResult update(de.k_2 block) throws JSONException {
        StoreUpdateResult result;
        Object monitor = this.lock;
        synchronized (monitor) {
            StoreState current = this.readStore();
            // For a corrupt file the block is never run; the file's reason code is returned and
            // the file stays as it is.
            if (current instanceof CorruptResult) {
                result = new RejectedWithMessage(((CorruptResult)current).reasonCode,
                        "The MCP server config store is corrupt; it will not be overwritten.");
            } else if (current instanceof LoadedServers) {
                StoreUpdateResult next =
                        (StoreUpdateResult) block.invoke((Object) ((LoadedServers)current).servers);
                if (next instanceof AppliedServers) {
                    // The list is written exactly as block returned it; a failed write becomes a
                    // rejection carrying write's reason code.
                    String failure = this.write(((AppliedServers)next).servers);
                    result = failure != null
                            ? new RejectedWithMessage(failure, "The MCP server config could not be persisted.")
                            : new AppliedServers(od.p_2.n1(((AppliedServers)next).servers, new KeyComparator(3)));
                } else if (next instanceof RejectedWithMessage) {
                    result = next;
                } else {
                    throw new androidx.media3.exoplayer.q0(false);
                }
            } else {
                throw new androidx.media3.exoplayer.q0(false);
            }
        }
        return result;
    }

    /** Whole-document write via a temp file and a rename, so a reader sees the old file
     *  or the new file, never a partial one. */
    public String write(List records) throws JSONException {
        File tmpFile = new File(this.mcpDir, "servers.json.tmp");
        try {
            if (!this.mcpDir.exists() && !this.mcpDir.mkdirs()) {
                return "MCP_STORE_DIRECTORY_FAILED";
            }
            JSONArray array = new JSONArray();
            for (Object obj : records) {
                array.put(((AgentMcpServerRecord)obj).toJson());
            }
            // Output always carries schemaVersion 2, so a version 1 store becomes version 2 on its
            // first successful update.
            String data = new JSONObject().put("schemaVersion", 2).put("servers", (Object)array).toString();
            byte[] bytes = data.getBytes(Charsets.a);
            // The limit applies to the encoded byte count, which can exceed the character count,
            // and an oversized list is refused before the temp file is written.
            if (bytes.length > 262144) {
                return "MCP_STORE_TOO_LARGE";
            }
            zd.k_2.R(tmpFile, data, Charsets.a);
            try {
                Files.move(tmpFile.toPath(), this.storeFile.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            }
            catch (AtomicMoveNotSupportedException e) {
                // Without an atomic move, fall back to a plain replacing move.
                Files.move(tmpFile.toPath(), this.storeFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            return null;
        } catch (IOException e) {
            // After an IOException the temp file is removed if possible and the old store file
            // stays in place.
            try {
                tmpFile.delete();
            } catch (Throwable t) {
                // Removing the temp file is best effort.
            }
            return "MCP_STORE_IO_FAILED";
        }
    }

    /** The rejection for a server id that is not registered. */
    public static RejectedWithMessage notFound(String serverId) {
        return new RejectedWithMessage("MCP_SERVER_NOT_FOUND",
            "No MCP server with id '" + serverId + "' is registered.");
    }

}
