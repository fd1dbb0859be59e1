/*
 * Immutable description of one staged runtime file by name, size in bytes and SHA-256 text, with
 * value equality over all three fields.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import common.HashUtils;
import ee.l_2;

public final class QnnImageStagedRuntimeFile {
    public final String name;
    public final long sizeBytes;
    public final String sha256;

    /**
     * Takes the size first, then name and sha256; both strings go through l_2.i.
     */
    public QnnImageStagedRuntimeFile(long j, String str, String str2) {
        l_2.i("name", str);
        l_2.i("sha256", str2);
        this.name = str;
        this.sizeBytes = j;
        this.sha256 = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QnnImageStagedRuntimeFile)) {
            return false;
        }
        QnnImageStagedRuntimeFile qnnImageStagedRuntimeFile = (QnnImageStagedRuntimeFile) obj;
        if (!l_2.e(this.name, qnnImageStagedRuntimeFile.name)) {
            return false;
        }
        if (this.sizeBytes != qnnImageStagedRuntimeFile.sizeBytes) {
            return false;
        }
        return l_2.e(this.sha256, qnnImageStagedRuntimeFile.sha256);
    }

    /**
     * Takes name's hash times 31, folds in sizeBytes with HashUtils.combineLong, then adds
     * sha256's hash. These are the same three fields equals compares.
     */
    public final int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        long j = this.sizeBytes;
        return this.sha256.hashCode() + HashUtils.combineLong(j, hashCode, 31);
    }

    public final String toString() {
        // Produces "QnnImageStagedRuntimeFile(name=…, sizeBytes=…, sha256=…)" through helper
        // calls.
        return HashUtils.finishWith(ComposeUtilsKt.newStringBuilderWith(this.sizeBytes, "QnnImageStagedRuntimeFile(name=", this.name, ", sizeBytes="), ", sha256=", this.sha256, ")");
    }
}
