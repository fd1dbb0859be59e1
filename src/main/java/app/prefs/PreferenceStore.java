/*
 * Wraps one SharedPreferences file, picked by the constructor, and turns its keys into typed
 * records and back. It covers a pending content import preview kept as one JSON string under
 * "pending", web search diagnostic records kept as a JSON array under "records", an account
 * attempt marker, and a workspace tree grant spread over several keys. The load methods run their
 * parsing inside try blocks and turn failures into null or an empty list. The import preview
 * writers throw instead. Which keys hold data depends on the file the instance opened. The
 * Keystore helper is static and reads no preferences.
 */
package app.prefs;

import text.StringUtils;

import app.capability.WorkspaceTreeGrantRecord;

import app.importer.SharedHelpers;

import app.inference.ChatSourceReference;

import access.capability.WorkspaceTreeFlags;

import account.AccountAttemptMarker;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.ralbetro.mca.AssistantMapper;
import com.ralbetro.mca.ContentImportPreview;
import com.ralbetro.mca.DiagnosticsViewModel;
import com.ralbetro.mca.EnumParsers;
import com.ralbetro.mca.ImageBundleSupport;
import com.ralbetro.mca.McaApplication;
import com.ralbetro.mca.OwnerKey;
import com.ralbetro.mca.ScopeKind;
import com.ralbetro.mca.SourceKind;
import com.ralbetro.mca.WebSearchDiagnosticRecord;

import lang.Equality;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import kotlin.Pair;

import core.ResultFailure;

import app.task.CollectionUtils;
import app.task.EmptyItems;

import org.json.JSONArray;
import org.json.JSONObject;

import pd.MutableFileList;

import result.ResultUtils;

public final class PreferenceStore implements app.content.ContentImportPreviewStore {
    /**
     * Set once by a constructor; every read and write in this class goes to this one file.
     */
    public final SharedPreferences prefs;

    /**
     * Opens the preference file through the application context, so the instance does not keep the
     * passed context.
     */
    public PreferenceStore(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("dsh_workspace_tree_grant", Context.MODE_PRIVATE);
    }

    /**
     * Returns the AES key stored under the credential alias in the Android Keystore, creating it
     * on first use; the key material never comes out of the Keystore, only a handle to it.
     */
    public static SecretKey getOrCreateCredentialKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // A KeyStore must be loaded before getEntry is used; null parameters are the form the
        // AndroidKeyStore provider takes.
        keyStore.load(null);
        KeyStore.Entry entry = keyStore.getEntry("mca_mcp_credential_key", null);
        // A missing alias, or an entry that is not a secret key, leaves secretKey null and falls
        // through to generation under the same alias.
        KeyStore.SecretKeyEntry secretKeyEntry = entry instanceof KeyStore.SecretKeyEntry ? (KeyStore.SecretKeyEntry) entry : null;
        SecretKey secretKey = secretKeyEntry != null ? secretKeyEntry.getSecretKey() : null;
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // The key is 256-bit, for both encryption and decryption, restricted to GCM block mode
        // with no padding, so any cipher using it must ask for that mode.
        keyGenerator.init(new KeyGenParameterSpec.Builder("mca_mcp_credential_key", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
        return keyGenerator.generateKey();
    }

    /**
     * Empties the whole file synchronously; a thrown failure is swallowed and a false result from
     * commit is ignored.
     */
    public void clearAll() {
        try {
            this.prefs.edit().clear().commit();
        } catch (Throwable th) {
            ResultUtils.createFailure(th);
        }
    }

    /**
     * Removes the saved preview only when its id equals str, so a caller holding an old preview id
     * cannot drop a newer one; when the ids differ nothing is written.
     */
    public void clearPendingImport(String str) {
        ContentImportPreview loadPendingImport = loadPendingImport();
        // The remove and commit run only after the id check passes, and the exception is thrown
        // only when that commit reports failure.
        if (Equality.areEqual(loadPendingImport != null ? loadPendingImport.id : null, str) && !this.prefs.edit().remove("pending").commit()) {
            throw new IllegalStateException("Import preview could not be cleared.");
        }
    }

    /**
     * Saves the import preview under the key loadPendingImport reads, in the form it reads; a null
     * preview drops the saved one. Too large a preview or a failed commit throws, as the reader and
     * clearPendingImport do.
     */
    public void save(ContentImportPreview preview) {
        if (preview == null) {
            if (!this.prefs.edit().remove("pending").commit()) {
                throw new IllegalStateException("Import preview could not be saved.");
            }
            return;
        }
        try {
            JSONObject owner = new JSONObject();
            // A null sessionId is left out; the reader's optString then yields "" and turns it
            // back into null.
            if (preview.owner.sessionId != null) {
                owner.put("sessionId", preview.owner.sessionId);
            }
            owner.put("assistantId", preview.owner.assistantId);
            owner.put("selectionRevision", preview.owner.selectionRevision);
            JSONArray fields = new JSONArray();
            for (Object item : preview.fields) {
                Pair field = (Pair) item;
                // Each field pair is stored as name from its first element and value from its
                // second; the reader rebuilds the pairs with getString on those two keys.
                fields.put(new JSONObject().put("name", field.getFirst()).put("value", field.getSecond()));
            }
            JSONArray warnings = new JSONArray();
            for (Object warning : preview.warnings) {
                warnings.put(warning);
            }
            JSONObject json = new JSONObject();
            json.put("id", preview.id);
            json.put("kind", preview.kind);
            json.put("format", preview.format);
            json.put("title", preview.title);
            json.put("sourceHash", preview.sourceHash);
            json.put("fields", fields);
            json.put("warnings", warnings);
            json.put("owner", owner);
            // rawSource is stored next to sourceHash; the reader recomputes the hash from
            // rawSource and rejects the whole preview if the two differ.
            json.put("rawSource", preview.rawSource);
            if (preview.scope != null) {
                // Scope is stored by its value and sourceKind by its enum name, matching the
                // reader's EnumParsers.findScope and SourceKind.valueOf.
                json.put("scope", preview.scope.value);
            }
            if (preview.sourceKind != null) {
                json.put("sourceKind", preview.sourceKind.name());
            }
            if (preview.knowledgeBaseId != null) {
                json.put("knowledgeBaseId", preview.knowledgeBaseId);
            }
            if (preview.source != null) {
                json.put("source", preview.source);
            }
            if (preview.fallbackName != null) {
                json.put("fallbackName", preview.fallbackName);
            }
            String text = json.toString();
            // The limit counts characters of the serialized JSON, the same 9,500,000 bound the
            // reader checks, so a preview saved here is never rejected by the reader for size.
            if (text.length() > 9500000) {
                throw new IllegalArgumentException("Import preview exceeds its size limit.");
            }
            if (!this.prefs.edit().putString("pending", text).commit()) {
                throw new IllegalStateException("Import preview could not be saved.");
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException("Import preview could not be saved.", e);
        }
    }

    /**
     * Rebuilds the preview saved by save, or returns null when none is stored or anything fails.
     * Failures include oversize text, a missing required key, a hash mismatch or an unknown source
     * kind, so a damaged entry looks the same as an absent one.
     */
    public ContentImportPreview loadPendingImport() {
        String string = this.prefs.getString("pending", null);
        if (string == null) {
            return null;
        }
        Object obj = null;
        try {
            if (string.length() > 9500000) {
                throw new IllegalArgumentException("Import preview exceeds its size limit.");
            }
            JSONObject jSONObject = new JSONObject(string);
            JSONObject jSONObject2 = jSONObject.getJSONObject("owner");
            String string2 = jSONObject.getString("rawSource");
            // Recomputes the hash of rawSource with AssistantMapper.hashOf; a mismatch throws and
            // is caught below, so the method returns null rather than a preview whose source was
            // altered.
            if (!Equality.areEqual(AssistantMapper.hashOf(string2), jSONObject.getString("sourceHash"))) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            JSONArray jSONArray = jSONObject.getJSONArray("fields");
            JSONArray jSONArray2 = jSONObject.getJSONArray("warnings");
            String string3 = jSONObject.getString("id");
            String string4 = jSONObject.getString("kind");
            String string5 = jSONObject.getString("format");
            String string6 = jSONObject.getString("title");
            String string7 = jSONObject.getString("sourceHash");
            int length = jSONArray.length();
            ArrayList arrayList2 = new ArrayList(length);
            for (int i = 0; i < length; i++) {
                JSONObject jSONObject3 = jSONArray.getJSONObject(i);
                arrayList2.add(new Pair(jSONObject3.getString("name"), jSONObject3.getString("value")));
            }
            int length2 = jSONArray2.length();
            ArrayList arrayList3 = new ArrayList(length2);
            for (int i2 = 0; i2 < length2; i2++) {
                arrayList3.add(jSONArray2.getString(i2));
            }
            // optString gives "" for a missing key and the text "null" for a JSON null; both, and
            // any blank string, become a real null. For example, a preview saved without a session
            // reads back with sessionId null.
            String optString = jSONObject2.optString("sessionId");
            if (StringUtils.isBlank(optString) || optString.equals("null")) {
                optString = null;
            }
            String string8 = jSONObject2.getString("assistantId");
            // selectionRevision is required: getLong throws when it is missing or not numeric, and
            // the preview then loads as null.
            OwnerKey ownerKey = new OwnerKey(optString, string8, jSONObject2.getLong("selectionRevision"));
            String optString2 = jSONObject.optString("scope");
            if (StringUtils.isBlank(optString2) || optString2.equals("null")) {
                optString2 = null;
            }
            ScopeKind findScope = optString2 != null ? EnumParsers.findScope(optString2) : null;
            String optString3 = jSONObject.optString("sourceKind");
            if (StringUtils.isBlank(optString3) || optString3.equals("null")) {
                optString3 = null;
            }
            // valueOf throws for a name not in SourceKind, which drops the whole preview rather
            // than only this field.
            SourceKind valueOf = optString3 != null ? SourceKind.valueOf(optString3) : null;
            String optString4 = jSONObject.optString("knowledgeBaseId");
            if (StringUtils.isBlank(optString4) || optString4.equals("null")) {
                optString4 = null;
            }
            String optString5 = jSONObject.optString("source");
            if (StringUtils.isBlank(optString5) || optString5.equals("null")) {
                optString5 = null;
            }
            String optString6 = jSONObject.optString("fallbackName");
            if (StringUtils.isBlank(optString6) || optString6.equals("null")) {
                optString6 = null;
            }
            obj = new ContentImportPreview(string3, string4, string5, string6, string7, arrayList2, arrayList3, ownerKey, string2, findScope, valueOf, optString4, optString5, optString6);
        } catch (Throwable th) {
            obj = ResultUtils.createFailure(th);
        }
        return (ContentImportPreview) (obj instanceof ResultFailure ? null : obj);
    }

    /**
     * Rebuilds the diagnostic records from the JSON array under "records", or returns an empty
     * list when nothing is stored or any step throws.
     */
    public List loadRecords() {
        MutableFileList builderList;
        Object obj;
        try {
            String string = this.prefs.getString("records", "[]");
            // A stored null becomes "", which JSONArray rejects; the catch below then yields the
            // empty list.
            if (string == null) {
                string = "";
            }
            JSONArray jSONArray2 = new JSONArray(string);
            builderList = SharedHelpers.newBuilderList();
            int length = jSONArray2.length();
            for (int i = 0; i < length; i++) {
                // Entries that are not JSON objects are skipped rather than failing the whole
                // load; an object that parseSearchHistoryEntry cannot read still empties the
                // result.
                JSONObject optJSONObject = jSONArray2.optJSONObject(i);
                if (optJSONObject != null) {
                    builderList.add(ImageBundleSupport.parseSearchHistoryEntry(optJSONObject));
                }
            }
            obj = SharedHelpers.freezeBuilder(builderList);
        } catch (Throwable th) {
            obj = ResultUtils.createFailure(th);
        }
        if (obj instanceof ResultFailure) {
            return EmptyItems.INSTANCE;
        }
        return (List) obj;
    }

    /**
     * Rebuilds the account attempt marker, or returns null when no attempt id is stored.
     */
    public AccountAttemptMarker loadAttempt() {
        SharedPreferences sharedPreferences = this.prefs;
        Object obj = null;
        String string = sharedPreferences.getString("attemptId", null);
        if (string != null) {
            // The id is trimmed before the emptiness check, so "  " counts as no attempt.
            string = StringUtils.trim(string).toString();
        }
        if (string == null) {
            string = "";
        }
        if (string.length() == 0) {
            return null;
        }
        try {
            // The other fields fall back to defaults when absent: updatedAt 0, no start
            // fingerprint and inactive.
            obj = new AccountAttemptMarker(sharedPreferences.getLong("updatedAt", 0L), string, sharedPreferences.getString("credentialFingerprintAtStart", null), sharedPreferences.getBoolean("active", false));
        } catch (Throwable th) {
            obj = ResultUtils.createFailure(th);
        }
        if (obj instanceof ResultFailure) {
            return null;
        }
        return (AccountAttemptMarker) obj;
    }

    /**
     * Rebuilds the tree grant written by saveTreeGrant. Each read that throws falls back to its
     * default: -1 for times and false for the read and write flags. Without a tree URI or a
     * non-negative grant time the method returns null.
     */
    public WorkspaceTreeGrantRecord loadTreeGrant() {
        SharedPreferences sharedPreferences = this.prefs;
        Object obj = -1L;
        Object obj2 = null;
        try {
            obj = sharedPreferences.getString("tree_uri", null);
        } catch (Throwable th) {
            obj = ResultUtils.createFailure(th);
        }
        String str = (String) (obj instanceof ResultFailure ? null : obj);
        if (str == null) {
            return null;
        }
        try {
            obj = Long.valueOf(sharedPreferences.getLong("granted_at_millis", -1L));
        } catch (Throwable th2) {
            obj = ResultUtils.createFailure(th2);
        }
        if (obj instanceof ResultFailure) {
            obj = -1L;
        }
        long longValue = ((Number) obj).longValue();
        // A missing grant time reads as -1 and rejects the record, so a file holding only a URI
        // gives null.
        if (longValue < 0) {
            return null;
        }
        try {
            obj = Long.valueOf(sharedPreferences.getLong("revoked_at_millis", -1L));
        } catch (Throwable th3) {
            obj = ResultUtils.createFailure(th3);
        }
        if (obj instanceof ResultFailure) {
            obj = -1L;
        }
        // -1 marks a grant that was never revoked.
        if (((Number) obj).longValue() == -1) {
            obj = null;
        }
        Long l = (Long) obj;
        try {
            obj = Boolean.valueOf(sharedPreferences.getBoolean("read", false));
        } catch (Throwable th4) {
            obj = ResultUtils.createFailure(th4);
        }
        // FALSE serves as the fallback for both flags; below it is replaced only when the write
        // flag reads without error.
        Boolean bool = Boolean.FALSE;
        if (obj instanceof ResultFailure) {
            obj = bool;
        }
        boolean booleanValue = ((Boolean) obj).booleanValue();
        try {
            obj = Boolean.valueOf(sharedPreferences.getBoolean("write", false));
        } catch (Throwable th5) {
            obj = ResultUtils.createFailure(th5);
        }
        if (!(obj instanceof ResultFailure)) {
            bool = (Boolean) obj;
        }
        boolean booleanValue2 = bool.booleanValue();
        WorkspaceTreeFlags workspaceTreeFlags = new WorkspaceTreeFlags(booleanValue, booleanValue2);
        try {
            // A failure in the record constructor is turned into null rather than thrown.
            obj2 = new WorkspaceTreeGrantRecord(str, workspaceTreeFlags, longValue, l);
        } catch (Throwable th6) {
            obj2 = ResultUtils.createFailure(th6);
        }
        return (WorkspaceTreeGrantRecord) (obj2 instanceof ResultFailure ? null : obj2);
    }

    /**
     * Stores at most the first 20 records, each with at most its first 3 top sources, as one JSON
     * array under "records". For example, 25 records keep only the first 20. Any failure is
     * rethrown unchanged.
     */
    public void saveRecords(List list) {
        try {
            JSONArray jSONArray = new JSONArray();
            Iterator it = CollectionUtils.take(list, 20).iterator();
            while (it.hasNext()) {
                WebSearchDiagnosticRecord webSearchDiagnosticRecord = (WebSearchDiagnosticRecord) it.next();
                JSONArray jSONArray2 = new JSONArray();
                for (ChatSourceReference chatSourceReference : (List<ChatSourceReference>) CollectionUtils.take(webSearchDiagnosticRecord.topSources, 3)) {
                    jSONArray2.put(new JSONObject().put("title", chatSourceReference.title).put("url", chatSourceReference.url).put("snippet", chatSourceReference.snippet).put("provider", chatSourceReference.provider).put("hostLabel", chatSourceReference.hostLabel).put("trustLabel", chatSourceReference.trustLabel).put("trustReason", chatSourceReference.trustReason));
                }
                // loadRecords passes each of these objects to
                // ImageBundleSupport.parseSearchHistoryEntry, so any key renamed here has to
                // change there too.
                JSONObject put = new JSONObject().put("id", webSearchDiagnosticRecord.id).put("createdAt", webSearchDiagnosticRecord.createdAt).put("providerLabel", webSearchDiagnosticRecord.providerLabel).put("triggerModeLabel", webSearchDiagnosticRecord.triggerModeLabel).put("query", webSearchDiagnosticRecord.query).put("searchedQueries", DiagnosticsViewModel.toJsonArray(webSearchDiagnosticRecord.searchedQueries)).put("directUrls", DiagnosticsViewModel.toJsonArray(webSearchDiagnosticRecord.directUrls)).put("sourceCount", webSearchDiagnosticRecord.sourceCount).put("elapsedMs", webSearchDiagnosticRecord.elapsedMs).put("success", webSearchDiagnosticRecord.success).put("message", webSearchDiagnosticRecord.message).put("healthScore", webSearchDiagnosticRecord.healthScore).put("healthLabel", webSearchDiagnosticRecord.healthLabel).put("healthReasons", DiagnosticsViewModel.toJsonArray(webSearchDiagnosticRecord.healthReasons)).put("qualityScore", webSearchDiagnosticRecord.qualityScore).put("qualityLabel", webSearchDiagnosticRecord.qualityLabel).put("qualityReasons", DiagnosticsViewModel.toJsonArray(webSearchDiagnosticRecord.qualityReasons)).put("sourceTrustSummary", DiagnosticsViewModel.toJsonArray(webSearchDiagnosticRecord.sourceTrustSummary)).put("researchConfidenceScore", webSearchDiagnosticRecord.researchConfidenceScore).put("researchConfidenceLabel", webSearchDiagnosticRecord.researchConfidenceLabel).put("researchEvidenceGroups", DiagnosticsViewModel.toJsonArray(webSearchDiagnosticRecord.researchEvidenceGroups)).put("researchConflictWarnings", DiagnosticsViewModel.toJsonArray(webSearchDiagnosticRecord.researchConflictWarnings)).put("researchSynthesisGuidance", DiagnosticsViewModel.toJsonArray(webSearchDiagnosticRecord.researchSynthesisGuidance)).put("triggerReasons", DiagnosticsViewModel.toJsonArray(webSearchDiagnosticRecord.triggerReasons)).put("warnings", DiagnosticsViewModel.toJsonArray(webSearchDiagnosticRecord.warnings)).put("cacheStatus", webSearchDiagnosticRecord.cacheStatus).put("closedLoopChecks", DiagnosticsViewModel.toJsonArray(webSearchDiagnosticRecord.closedLoopChecks)).put("topSources", jSONArray2);
                jSONArray.put(put);
            }
            // apply writes to disk in the background and returns at once, unlike the commit calls
            // in the other save methods.
            this.prefs.edit().putString("records", jSONArray.toString()).apply();
        } catch (Throwable th) {
            // sneakyThrow always throws on its own; the throw keyword only lets the compiler see
            // that the method ends here.
            throw sneakyThrow(th);
        }
    }

    /** saveTreeGrant under the name CapabilityHandler's release route calls when the held grant changes. */
    public void onGrantChanged(WorkspaceTreeGrantRecord workspaceTreeGrantRecord) {
        saveTreeGrant(workspaceTreeGrantRecord);
    }

    /**
     * Writes all five grant keys in one synchronous edit, and the commit result is ignored. A null
     * revokedAtMillis is stored as -1, which loadTreeGrant turns back into null, so the value
     * round-trips.
     */
    public void saveTreeGrant(WorkspaceTreeGrantRecord workspaceTreeGrantRecord) {
        this.prefs.edit().putString("tree_uri", workspaceTreeGrantRecord.treeUri).putBoolean("read", workspaceTreeGrantRecord.flags.read).putBoolean("write", workspaceTreeGrantRecord.flags.write).putLong("granted_at_millis", workspaceTreeGrantRecord.grantedAtMillis).putLong("revoked_at_millis", workspaceTreeGrantRecord.revokedAtMillis != null ? workspaceTreeGrantRecord.revokedAtMillis.longValue() : -1L).commit();
    }

    /**
     * Picks the preference file by number: 1, 2, 4 and 6 each open their own file.
     */
    public PreferenceStore(McaApplication mcaApplication, int i) {
        switch (i) {
            case 1:
                SharedPreferences sharedPreferences = mcaApplication.getApplicationContext().getSharedPreferences("content_import_preview_v1", Context.MODE_PRIVATE);
                this.prefs = sharedPreferences;
                return;
            case 2:
                SharedPreferences sharedPreferences2 = mcaApplication.getApplicationContext().getSharedPreferences("mca_chat_appearance", Context.MODE_PRIVATE);
                this.prefs = sharedPreferences2;
                return;
            // Despite its position, the default branch runs only for numbers no case matches, such
            // as 0, 3 or 5, and all of them open the account-attempt file.
            default:
                SharedPreferences sharedPreferences3 = mcaApplication.getApplicationContext().getSharedPreferences("mca.dsh.account.attempt", Context.MODE_PRIVATE);
                this.prefs = sharedPreferences3;
                return;
            case 4:
                SharedPreferences sharedPreferences4 = mcaApplication.getApplicationContext().getSharedPreferences("mca_web_search_diagnostics", Context.MODE_PRIVATE);
                this.prefs = sharedPreferences4;
                return;
            case 6:
                Context applicationContext = mcaApplication.getApplicationContext();
                SharedPreferences sharedPreferences5 = applicationContext.getSharedPreferences("mca_mcp_credentials", Context.MODE_PRIVATE);
                this.prefs = sharedPreferences5;
                return;
        }
    }

    /**
     * Uses the given preferences as they are, with no file name or context involved.
     */
    public PreferenceStore(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no checked exception needs
        // declaring; the cast is unchecked, and the original throwable is thrown with its own
        // type.
        throw (T) thrown;
    }
}
