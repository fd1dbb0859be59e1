/*
 * Inspects console patch content in two ways. containsSuspiciousKey walks parsed JSON for keys
 * that match a fixed keyword list, and computeHash reduces a directory's path listing to one hash
 * string. Neither static method touches instance fields. An instance binds the data directories
 * and a root folder. It also keeps a RuntimeStore over maintenance/console-patch.json under the
 * data directory, which the ConsolePatchStore field wraps, so both fields refer to the same store
 * object.
 */
package app.recovery;

import app.importer.SharedHelpers;
import app.work.AgentQueries;
import com.ralbetro.mca.AssetFileOps;
import com.ralbetro.mca.RuntimeStore;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConsolePatchScanner {
    public static final List BINARY_EXTENSIONS = SharedHelpers.listOfElements(new String[]{".so", ".elf", ".dex", ".jar", ".apk", ".node", ".wasm", ".a"});
    public static final List TEXT_EXTENSIONS = SharedHelpers.listOfElements(new String[]{".js", ".mjs", ".cjs", ".ts", ".css", ".html", ".json", ".md", ".txt", ".yaml", ".yml"});
    public final AgentQueries dataDirs;
    public final File root;
    public final String patchRoot = "user-patches/dsh-console";
    public final RuntimeStore patchStore;
    public final ConsolePatchStore store;
    public static final List SUSPICIOUS_KEYWORDS = SharedHelpers.listOfElements(new String[]{"exec", "execute", "spawn", "shell", "command", "eval", "script", "preload", "require", "loader"});

    public ConsolePatchScanner(AgentQueries agentQueries, File root) {
        this.dataDirs = agentQueries;
        this.root = root;
        // The (File) cast means agentQueries.dataDir must hold a File, or construction fails with
        // ClassCastException.
        this.patchStore = new RuntimeStore(new File((File) agentQueries.dataDir, "maintenance/console-patch.json"), (byte) 0);
        // Wraps the RuntimeStore built on the previous line rather than opening a second one.
        this.store = new ConsolePatchStore(this.patchStore);
    }

    // Anything nested deeper than 16 levels is treated as suspicious.
    public static boolean containsSuspiciousKey(int depth, Object value) {
        if (depth > 16) {
            return true;
        }
        // Once set, the method returns at the check below, so a match never carries over to a
        // later key.
        boolean matched = false;
        if (value instanceof JSONObject) {
            JSONObject jSONObject = (JSONObject) value;
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                List list = SUSPICIOUS_KEYWORDS;
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Each key is tested against every keyword with ah.x_2.d0 and a true third
                        // argument; the first match ends the keyword scan.
                        if (ah.x_2.d0((String) it.next(), next, true)) {
                            matched = true;
                            break;
                        }
                    }
                }
                // A key is flagged either by its own name or by anything found in its value.
                // Nested values recurse with depth + 1, so a value 17 objects or arrays below the
                // top call (started at depth 0) returns true through the depth limit, whatever its
                // keys.
                if (matched || containsSuspiciousKey(depth + 1, jSONObject.opt(next))) {
                    return true;
                }
            }
        } else if (value instanceof JSONArray) {
            // Arrays have no keys of their own; each element is checked one level deeper, and the
            // loop returns false once the index iterator runs out.
            JSONArray jSONArray = (JSONArray) value;
            Iterator indices = ge.a_2.S0(0, jSONArray.length()).iterator();
            while (true) {
                je.i_2 indexIterator = (je.i_2) indices;
                if (!indexIterator.X) {
                    return false;
                }
                if (containsSuspiciousKey(depth + 1, jSONArray.opt(indexIterator.nextInt()))) {
                    return true;
                }
            }
        }
        // Strings, numbers, booleans and any other non-container value are never flagged on their
        // own.
        return false;
    }

    public static String computeHash(File file) throws NoSuchAlgorithmException {
        ah.o_2 regex = KnowledgeTables.regex;
        Iterable paths;
        // A plain file, or a path that does not exist, takes od.w_2.a as its path list. Only
        // directories are walked through KnowledgeTables.collectPaths, starting from an empty
        // prefix at level 0.
        if (!file.isDirectory()) {
            paths = od.w_2.a;
        } else {
            ArrayList collected = new ArrayList();
            KnowledgeTables.collectPaths(collected, file, "", 0);
            paths = od.p_2.m1(collected);
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj : paths) {
            // Keeps only the paths for which ah.x_2.b0 with "/" and false returns false.
            if (!ah.x_2.b0((String) obj, "/", false)) {
                arrayList.add(obj);
            }
        }
        // With nothing left to list, the method returns an empty string rather than hashing empty
        // input.
        if (arrayList.isEmpty()) {
            return "";
        }
        // Joins the remaining paths with newlines, each rendered through an AssetFileOps bound to
        // the same file. The bytes of that text, encoded with ah.a_2.a, are what
        // KnowledgeTables.hashBytes digests. Any change in the order, naming or rendering of a
        // path changes the hash.
        String listing = od.p_2.T0(arrayList, "\n", null, null, new AssetFileOps(file, 15), 30);
        regex = KnowledgeTables.regex;
        byte[] bytes = listing.getBytes(ah.a_2.a);
        ee.l_2.h("getBytes(...)", bytes);
        return KnowledgeTables.hashBytes(bytes);
    }

    /**
     * Rolls the applied console patch back to its last restore point (the console's
     * RollbackConsolePatch): a journaled transaction over the patch state applyPatch saves
     * (previousPatchId, lastRestorePoint, appliedFiles), run through AgentQueries.runMaintenance,
     * which is not reproduced yet; the console reports the throw as a failed rollback.
     */
    public final Object rollback(MaintenanceRequester requester, QuiescenceEvidence quiescence) {
        throw new UnsupportedOperationException("ConsolePatchScanner.rollback");
    }
}
