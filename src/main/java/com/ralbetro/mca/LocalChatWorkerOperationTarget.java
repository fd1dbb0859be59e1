/*
 * Pairs a BackendKind with an optional backend name to identify the target of a local chat worker
 * operation; equality and hashing cover both fields.
 */
package com.ralbetro.mca;

import app.inference.BackendKind;

public final class LocalChatWorkerOperationTarget {

    public final BackendKind runtime;

    public final String backend;

    /**
     * The str argument is stored as given and may be null. Equality still compares it through
     * ee.l_2.e.
     */
    public LocalChatWorkerOperationTarget(BackendKind backendKind, String str) {
        ee.l_2.i("runtime", backendKind);
        this.runtime = backendKind;
        this.backend = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalChatWorkerOperationTarget)) {
            return false;
        }
        LocalChatWorkerOperationTarget target = (LocalChatWorkerOperationTarget) other;
        if (this.runtime != target.runtime) {
            return false;
        }
        return ee.l_2.e(this.backend, target.backend);
    }

    @Override
    public final int hashCode() {
        int i = this.runtime.hashCode() * 31;
        // A null backend adds nothing, so a target with kind K and no backend hashes to K's hash
        // times 31.
        if (this.backend == null) {
            return i;
        }
        return i + this.backend.hashCode();
    }

    @Override
    public final String toString() {
        return "LocalChatWorkerOperationTarget(runtime=" + this.runtime + ", backend=" + this.backend + ")";
    }
}
