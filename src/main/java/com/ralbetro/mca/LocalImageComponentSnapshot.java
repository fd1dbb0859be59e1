/*
 * Records one component file by role, relative path, size, modification time and SHA-256 text, and
 * turns that record into a JSON object. equals, hashCode and toString cover all five fields, so
 * two snapshots match only when every recorded property does.
 */
package com.ralbetro.mca;

import app.tasks.Formatter;
import ee.Intrinsics;
import l.HashUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocalImageComponentSnapshot {
    public final String role;
    public final String relativePath;
    public final long sizeBytes;
    public final long modifiedAt;
    public final String sha256;

    /**
     * role, relativePath and sha256 go through the checks below, while the two longs accept any
     * value, including zero or a negative number.
     */
    public LocalImageComponentSnapshot(long sizeBytes, long modifiedAt, String role, String relativePath, String sha256) {
        Intrinsics.i("role", role);
        Intrinsics.i("relativePath", relativePath);
        Intrinsics.i("sha256", sha256);
        this.role = role;
        this.relativePath = relativePath;
        this.sizeBytes = sizeBytes;
        this.modifiedAt = modifiedAt;
        this.sha256 = sha256;
    }

    /**
     * relativePath is written under the key "path", not under its field name. Each put returns the
     * same JSONObject, so the chain builds a single object with all five keys set.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject put = new JSONObject().put("role", this.role).put("path", this.relativePath).put("sizeBytes", this.sizeBytes).put("modifiedAt", this.modifiedAt).put("sha256", this.sha256);
        Intrinsics.h("put(...)", put);
        return put;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalImageComponentSnapshot)) {
            return false;
        }
        LocalImageComponentSnapshot rhs = (LocalImageComponentSnapshot) other;
        if (!Intrinsics.e(this.role, rhs.role)) {
            return false;
        }
        if (!Intrinsics.e(this.relativePath, rhs.relativePath)) {
            return false;
        }
        if (this.sizeBytes != rhs.sizeBytes) {
            return false;
        }
        if (this.modifiedAt != rhs.modifiedAt) {
            return false;
        }
        if (!Intrinsics.e(this.sha256, rhs.sha256)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds role, path, size, modification time and finally sha256 in declaration order, the
        // same fields that equals compares.
        int pathHash = HashUtils.hashWith(this.role.hashCode() * 31, 31, this.relativePath);
        int sizeHash = HashUtils.hashWithLong(this.sizeBytes, pathHash, 31);
        int modifiedHash = HashUtils.hashWithLong(this.modifiedAt, sizeHash, 31);
        return this.sha256.hashCode() + modifiedHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("LocalImageComponentSnapshot(role=", this.role, ", relativePath=", this.relativePath, ", sizeBytes=");
        builder.append(this.sizeBytes);
        // The helper is handed modifiedAt with its label and the sha256 label, so the next append
        // supplies the digest.
        Formatter.appendField(this.modifiedAt, ", modifiedAt=", ", sha256=", builder);
        builder.append(this.sha256);
        builder.append(")");
        return builder.toString();
    }
}
