package serialization;

import app.recovery.AgentRunOutcome;
import app.recovery.BackupEncryption;
import app.recovery.BackupEntry;
import app.recovery.BackupManifest;
import app.recovery.BackupSkipped;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JSON form of a backup manifest (the archive's dsh-backup-manifest.json). Worked out from its
 * callers: GeckoUtils.writeBackupArchive encodes the manifest as the archive's first entry, and
 * BackupArchiveVerifier reads it back (through SharedHelpers.parseBackupManifest), where an
 * unreadable manifest counts as a missing one.
 */
public final class ManifestJson {
    private ManifestJson() {
    }

    public static String encode(BackupManifest manifest) {
        try {
            JSONObject json = new JSONObject();
            json.put("schemaVersion", manifest.schemaVersion);
            json.put("createdAtMillis", manifest.createdAtMillis);
            JSONArray roots = new JSONArray();
            for (Object root : manifest.sourceRoots) {
                roots.put(String.valueOf(root));
            }
            json.put("sourceRoots", roots);
            JSONArray entries = new JSONArray();
            for (Object item : manifest.entries) {
                BackupEntry entry = (BackupEntry) item;
                entries.put(new JSONObject().put("path", entry.path).put("sha256", entry.sha256).put("bytes", entry.bytes));
            }
            json.put("entries", entries);
            JSONArray skipped = new JSONArray();
            for (Object item : manifest.skipped) {
                BackupSkipped skip = (BackupSkipped) item;
                skipped.put(new JSONObject().put("path", skip.path).put("reason", skip.reason == null ? JSONObject.NULL : skip.reason.name()));
            }
            json.put("skipped", skipped);
            json.put("totalBytes", manifest.totalBytes);
            json.put("closureId", manifest.closureId == null ? JSONObject.NULL : manifest.closureId);
            json.put("encryption", new JSONObject().put("enabled", manifest.encryption.enabled)
                    .put("cipherId", manifest.encryption.cipherId == null ? JSONObject.NULL : manifest.encryption.cipherId));
            json.put("note", manifest.note == null ? JSONObject.NULL : manifest.note);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException("backup manifest cannot be written as JSON", e);
        }
    }

    /** The manifest written by encode, or null when the text is not one. */
    public static BackupManifest decode(String text) {
        try {
            JSONObject json = new JSONObject(text);
            ArrayList<String> roots = new ArrayList<>();
            JSONArray rootArray = json.getJSONArray("sourceRoots");
            for (int i = 0; i < rootArray.length(); i++) {
                roots.add(rootArray.getString(i));
            }
            ArrayList<BackupEntry> entries = new ArrayList<>();
            JSONArray entryArray = json.getJSONArray("entries");
            for (int i = 0; i < entryArray.length(); i++) {
                JSONObject entry = entryArray.getJSONObject(i);
                entries.add(new BackupEntry(entry.getString("path"), entry.getString("sha256"), entry.getLong("bytes")));
            }
            ArrayList<BackupSkipped> skipped = new ArrayList<>();
            JSONArray skippedArray = json.getJSONArray("skipped");
            for (int i = 0; i < skippedArray.length(); i++) {
                JSONObject skip = skippedArray.getJSONObject(i);
                String reason = skip.isNull("reason") ? null : skip.getString("reason");
                skipped.add(new BackupSkipped(skip.getString("path"), reason == null ? null : AgentRunOutcome.valueOf(reason)));
            }
            JSONObject encryption = json.getJSONObject("encryption");
            return new BackupManifest(json.getInt("schemaVersion"), json.getLong("createdAtMillis"), roots, entries, skipped,
                    json.getLong("totalBytes"), json.isNull("closureId") ? null : json.getString("closureId"),
                    new BackupEncryption(encryption.getBoolean("enabled"),
                            encryption.isNull("cipherId") ? null : encryption.getString("cipherId")),
                    json.isNull("note") ? null : json.getString("note"));
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }
}
