/*
 * Holds the outcome of one image worker job: the request id, where the output was written and its
 * byte size, image width and height, step count, seed, elapsed time, a bundle fingerprint and an
 * execution audit JSON object. All fields are public and final and are set once in the
 * constructor, and the getters cover only some of them. equals, hashCode and toString all draw on
 * the full set of ten fields, so two results match only when every value matches.
 */
package com.ralbetro.mca;

import a7.e_2;
import ee.l_2;
import l.e0_2;
import app.chat3.i_2;
import org.json.JSONObject;
import s.z_2;

public final class QwenImage21WorkerResult {
    public final String bundleFingerprint;
    public final JSONObject executionAudit;
    public final long elapsedMs;
    public final int height;
    public final String outputPath;
    public final long outputBytes;
    public final String requestId;
    public final int seed;
    public final int steps;
    public final int width;

    /**
     * Stores every argument as given, with no range or null checks; the audit object is kept by
     * reference, so later changes made through it show through this result.
     */
    public QwenImage21WorkerResult(String requestId, String outputPath, int width, int height, int steps, int seed, long elapsedMs, long outputBytes, String bundleFingerprint, JSONObject executionAudit) {
        this.requestId = requestId;
        this.outputPath = outputPath;
        this.width = width;
        this.height = height;
        this.steps = steps;
        this.seed = seed;
        this.elapsedMs = elapsedMs;
        this.outputBytes = outputBytes;
        this.bundleFingerprint = bundleFingerprint;
        this.executionAudit = executionAudit;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getOutputPath() {
        return this.outputPath;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final int getSeed() {
        return this.seed;
    }

    public final int getSteps() {
        return this.steps;
    }

    /**
     * Compares all ten fields one by one and returns false at the first difference; numbers
     * compare by value.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QwenImage21WorkerResult)) {
            return false;
        }
        QwenImage21WorkerResult qwenImage21WorkerResult = (QwenImage21WorkerResult) obj;
        if (!l_2.e(this.requestId, qwenImage21WorkerResult.requestId)) {
            return false;
        }
        if (!l_2.e(this.outputPath, qwenImage21WorkerResult.outputPath)) {
            return false;
        }
        if (this.width != qwenImage21WorkerResult.width) {
            return false;
        }
        if (this.height != qwenImage21WorkerResult.height) {
            return false;
        }
        if (this.steps != qwenImage21WorkerResult.steps) {
            return false;
        }
        if (this.seed != qwenImage21WorkerResult.seed) {
            return false;
        }
        if (this.elapsedMs != qwenImage21WorkerResult.elapsedMs) {
            return false;
        }
        if (this.outputBytes != qwenImage21WorkerResult.outputBytes) {
            return false;
        }
        if (!l_2.e(this.bundleFingerprint, qwenImage21WorkerResult.bundleFingerprint)) {
            return false;
        }
        if (!l_2.e(this.executionAudit, qwenImage21WorkerResult.executionAudit)) {
            return false;
        }
        return true;
    }

    public final int getWidth() {
        return this.width;
    }

    /**
     * Folds all ten fields into one hash, starting from requestId and ending with the audit. It
     * calls hashCode directly on requestId and executionAudit, so both must be non-null for
     * hashing.
     */
    public final int hashCode() {
        return this.executionAudit.hashCode() + e0_2.d(e0_2.f(this.outputBytes, e0_2.f(this.elapsedMs, i_2.a(this.seed, i_2.a(this.steps, i_2.a(this.height, i_2.a(this.width, e0_2.d(this.requestId.hashCode() * 31, 31, this.outputPath), 31), 31), 31), 31), 31), 31), 31, this.bundleFingerprint);
    }

    /**
     * Lists the fields in constructor order as name=value pairs inside QwenImage21WorkerResult( ),
     * using the label strings passed to the helpers.
     */
    public final String toString() {
        StringBuilder sb = e0_2.v("QwenImage21WorkerResult(requestId=", this.requestId, ", outputPath=", this.outputPath, ", width=");
        z_2.y(sb, this.width, ", height=", this.height, ", steps=");
        z_2.y(sb, this.steps, ", seed=", this.seed, ", elapsedMs=");
        sb.append(this.elapsedMs);
        e_2.u(this.outputBytes, ", outputBytes=", ", bundleFingerprint=", sb);
        sb.append(this.bundleFingerprint);
        sb.append(", executionAudit=");
        sb.append(this.executionAudit);
        sb.append(")");
        return sb.toString();
    }
}
