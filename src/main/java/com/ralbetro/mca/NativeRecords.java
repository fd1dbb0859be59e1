package com.ralbetro.mca;

import java.util.Locale;

/**
 * Helpers for the native image runtime's evidence records. stageMaskHex writes a native stage
 * mask the way the evidence JSON carries it (ImageSupport's *NativeDetailStageMaskHex keys):
 * exactly 16 lowercase hex digits, zero-padded, which is the form LocalImageUtils.hexMaskPattern
 * accepts when it reads them back.
 */
public final class NativeRecords {
    private NativeRecords() {
    }

    /**
     * A textual inversion record as records.json keeps it (TextualInversionRecords.kt's toJson with
     * the path): every field but token and mode is required; the format is its enum name.
     */
    public static InversionArtifact readEmbeddingRecord(org.json.JSONObject json) throws org.json.JSONException {
        return new InversionArtifact(json.getString("id"), json.getString("name"), json.getString("trigger"),
                json.getString("fileName"), json.getString("path"), json.getString("sha256"), json.getLong("size"),
                InversionFormat.valueOf(json.getString("format")),
                json.isNull("token") ? null : json.optString("token", null),
                json.isNull("mode") ? null : json.optString("mode", null),
                json.getLong("createdAt"));
    }

    /** The mask as 16 lowercase hex digits, e.g. 0x2f gives "000000000000002f". */
    public static String stageMaskHex(long mask) {
        return String.format(Locale.ROOT, "%016x", mask);
    }
}
