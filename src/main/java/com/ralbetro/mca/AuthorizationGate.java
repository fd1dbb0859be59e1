package com.ralbetro.mca;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Remembers, per chat session, whether a role may generate images without asking. Each session id
 * maps to a StoredAuthorization: the SHA-256 identities of the chat model and of the image model
 * the choice was made for, and the approval mode's name. The map is kept as one JSON object in
 * private preferences. A stored AUTO_APPROVE counts only while both models are still the ones it
 * names, so switching either model falls back to asking.
 */
public final class AuthorizationGate implements ChatImageToolAuthorizationStore, AutoApprovalStore {
    /** Callers take this lock around a read, change and write of the map. */
    public static final Object LOCK = new Object();

    /** The same lock under its second name, so every caller excludes every other. */
    public static final Object lock = LOCK;

    static final String PREFS_NAME = "chat_image_tool_authorizations";
    static final String KEY_APPROVALS = "approvals";

    public final SharedPreferences preferences;

    public AuthorizationGate(Application application) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        this.preferences = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The session id trimmed, or null when it is null or blank. */
    public static String normalizeSessionId(String sessionId) {
        return normalizeKey(sessionId);
    }

    /** The key trimmed, or null when it is null or blank. */
    public static String normalizeKey(String key) {
        if (key == null) {
            return null;
        }
        String trimmed = key.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /**
     * The identity stored for a model key: the lowercase hex SHA-256 of kind, a colon and the
     * trimmed key, so a chat key and an image key never collide. Null when the key is null or
     * blank.
     */
    public static String normalizeAlias(String alias, String kind) {
        String key = normalizeKey(alias);
        if (key == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((kind + ":" + key).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The stored map, session id to StoredAuthorization, in stored order. Entries that are not an
     * object, lack a string field or name an unknown mode are skipped; unreadable JSON gives an
     * empty map.
     */
    public final LinkedHashMap readAll() {
        LinkedHashMap entries = new LinkedHashMap();
        JSONObject root = storedJson();
        if (root == null) {
            return entries;
        }
        Iterator keys = root.keys();
        while (keys.hasNext()) {
            String sessionId = (String) keys.next();
            JSONObject entry = root.optJSONObject(sessionId);
            if (entry == null || normalizeSessionId(sessionId) == null) {
                continue;
            }
            String chat = entry.optString("chatIdentitySha256", null);
            String image = entry.optString("imageIdentitySha256", null);
            String mode = entry.optString("mode", null);
            if (chat == null || image == null || mode == null || modeOf(mode) == null) {
                continue;
            }
            entries.put(sessionId, new StoredAuthorization(chat, image, mode));
        }
        return entries;
    }

    /** readAll under the name the approval writer uses. */
    public final LinkedHashMap readApprovals() {
        return readAll();
    }

    /**
     * How many entries the stored JSON holds, valid or not. It differs from readAll's size when
     * some stored entries are unreadable, which tells callers to rewrite the map.
     */
    public final int storedCount() {
        JSONObject root = storedJson();
        return root == null ? 0 : root.length();
    }

    /** Replaces the stored map; true when the preferences were written. */
    public final boolean writeAll(LinkedHashMap entries) {
        JSONObject root = new JSONObject();
        try {
            for (Object item : entries.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                StoredAuthorization authorization = (StoredAuthorization) entry.getValue();
                root.put((String) entry.getKey(), new JSONObject()
                        .put("chatIdentitySha256", authorization.chatIdentitySha256)
                        .put("imageIdentitySha256", authorization.imageIdentitySha256)
                        .put("mode", authorization.mode));
            }
        } catch (JSONException e) {
            return false;
        }
        return preferences.edit().putString(KEY_APPROVALS, root.toString()).commit();
    }

    /** writeAll under the name the approval writer uses. */
    public final boolean saveApprovals(LinkedHashMap approvals) {
        return writeAll(approvals);
    }

    /**
     * AUTO_APPROVE only when the session has a stored AUTO_APPROVE made for this chat model and
     * this image model; ASK_EVERY_TIME otherwise, including when any argument is missing.
     */
    public final ApprovalMode approvalModeFor(String sessionId, String chatModelKey, String imageModelKey) {
        String sessionKey = normalizeSessionId(sessionId);
        String chatIdentity = normalizeAlias(chatModelKey, "chat");
        String imageIdentity = normalizeAlias(imageModelKey, "image");
        if (sessionKey == null || chatIdentity == null || imageIdentity == null) {
            return ApprovalMode.ASK_EVERY_TIME;
        }
        StoredAuthorization stored;
        synchronized (LOCK) {
            stored = (StoredAuthorization) readAll().get(sessionKey);
        }
        if (stored != null && modeOf(stored.mode) == ApprovalMode.AUTO_APPROVE
                && chatIdentity.equals(stored.chatIdentitySha256)
                && imageIdentity.equals(stored.imageIdentitySha256)) {
            return ApprovalMode.AUTO_APPROVE;
        }
        return ApprovalMode.ASK_EVERY_TIME;
    }

    private JSONObject storedJson() {
        String text = preferences.getString(KEY_APPROVALS, null);
        if (text == null) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    private static ApprovalMode modeOf(String name) {
        for (ApprovalMode mode : ApprovalMode.values()) {
            if (mode.name().equals(name)) {
                return mode;
            }
        }
        return null;
    }
}
