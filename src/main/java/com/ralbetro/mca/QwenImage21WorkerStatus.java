/*
 * An immutable snapshot of a worker's status. It records the lifecycle state, whether a bundle is
 * loaded and generating, the bundle's identity, the configured backend and whether the text
 * encoder and VAE run on CPU, the thread count, load time, the last error, and the raw JSON text.
 * equals and hashCode cover all thirteen fields, so two snapshots that differ only in rawJson are
 * unequal.
 */
package com.ralbetro.mca;

import pointer.icon.StringBuilderUtils;
import ee.Intrinsics;
import app.localapi.Utils;
import l.HashUtils;
import app.chat3.ComposeUtilsKt;

public final class QwenImage21WorkerStatus {

    public final String state;
    public final boolean loaded;
    public final boolean generating;

    public final String bundleFingerprint;

    public final String bundleId;

    public final String backendConfigured;
    public final boolean textEncoderOnCpu;
    public final boolean vaeOnCpu;
    public final int threads;
    public final long loadMs;

    public final String lastErrorCode;

    public final String lastErrorMessage;

    public final String rawJson;

    /**
     * Stores every argument without any checks. state and rawJson must still be non-null, because
     * hashCode calls hashCode on both directly.
     */
    public QwenImage21WorkerStatus(String state, boolean loaded, boolean generating, String bundleFingerprint, String bundleId, String backendConfigured, boolean textEncoderOnCpu, boolean vaeOnCpu, int threads, long loadMs, String lastErrorCode, String lastErrorMessage, String rawJson) {
        this.state = state;
        this.loaded = loaded;
        this.generating = generating;
        this.bundleFingerprint = bundleFingerprint;
        this.bundleId = bundleId;
        this.backendConfigured = backendConfigured;
        this.textEncoderOnCpu = textEncoderOnCpu;
        this.vaeOnCpu = vaeOnCpu;
        this.threads = threads;
        this.loadMs = loadMs;
        this.lastErrorCode = lastErrorCode;
        this.lastErrorMessage = lastErrorMessage;
        this.rawJson = rawJson;
    }

    public final boolean isLoaded() {
        return this.loaded;
    }

    public final String getState() {
        return this.state;
    }

    /**
     * Walks the fields in declaration order and returns false at the first mismatch. The booleans,
     * threads and loadMs compare with ==, and the strings go through Intrinsics.e, ending with
     * rawJson.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QwenImage21WorkerStatus)) {
            return false;
        }
        QwenImage21WorkerStatus status = (QwenImage21WorkerStatus) other;
        if (!Intrinsics.e(this.state, status.state)) {
            return false;
        }
        if (this.loaded != status.loaded) {
            return false;
        }
        if (this.generating != status.generating) {
            return false;
        }
        if (!Intrinsics.e(this.bundleFingerprint, status.bundleFingerprint)) {
            return false;
        }
        if (!Intrinsics.e(this.bundleId, status.bundleId)) {
            return false;
        }
        if (!Intrinsics.e(this.backendConfigured, status.backendConfigured)) {
            return false;
        }
        if (this.textEncoderOnCpu != status.textEncoderOnCpu) {
            return false;
        }
        if (this.vaeOnCpu != status.vaeOnCpu) {
            return false;
        }
        if (this.threads != status.threads) {
            return false;
        }
        if (this.loadMs != status.loadMs) {
            return false;
        }
        if (!Intrinsics.e(this.lastErrorCode, status.lastErrorCode)) {
            return false;
        }
        if (Intrinsics.e(this.lastErrorMessage, status.lastErrorMessage)) {
            return Intrinsics.e(this.rawJson, status.rawJson);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built inside out. state.hashCode() * 31 is the innermost seed, each later field up to
        // lastErrorMessage is folded in with factor 31, and rawJson.hashCode() is added last,
        // outside all the helper calls.
        return this.rawJson.hashCode() + HashUtils.hashWithString(HashUtils.hashWithString(HashUtils.hashWithLong(this.loadMs, ComposeUtilsKt.hashWithInt(this.threads, HashUtils.hashWithBoolean(HashUtils.hashWithBoolean(HashUtils.hashWithString(HashUtils.hashWithString(HashUtils.hashWithString(HashUtils.hashWithBoolean(HashUtils.hashWithBoolean(this.state.hashCode() * 31, 31, this.loaded), 31, this.generating), 31, this.bundleFingerprint), 31, this.bundleId), 31, this.backendConfigured), 31, this.textEncoderOnCpu), 31, this.vaeOnCpu), 31), 31), 31, this.lastErrorCode), 31, this.lastErrorMessage);
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in declaration order, for example
        // QwenImage21WorkerStatus(state=…, loaded=true, …, rawJson=…). rawJson is included in
        // full, so the output can be long.
        StringBuilder builder = Utils.buildBool("QwenImage21WorkerStatus(state=", this.state, ", loaded=", this.loaded, ", generating=");
        ComposeUtilsKt.appendBooleanAndStrings(", bundleFingerprint=", this.bundleFingerprint, ", bundleId=", builder, this.generating);
        StringBuilderUtils.appendAll(builder, this.bundleId, ", backendConfigured=", this.backendConfigured, ", textEncoderOnCpu=");
        StringBuilderUtils.appendBooleans(", vaeOnCpu=", ", threads=", builder, this.textEncoderOnCpu, this.vaeOnCpu);
        HashUtils.appendIntAndLong(builder, this.threads, ", loadMs=", this.loadMs);
        StringBuilderUtils.appendAll(builder, ", lastErrorCode=", this.lastErrorCode, ", lastErrorMessage=", this.lastErrorMessage);
        return HashUtils.appendAndFinish(builder, ", rawJson=", this.rawJson, ")");
    }
}
