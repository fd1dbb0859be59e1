/*
 * Immutable value that pairs a staged file and a final file with an image asset record and a model
 * id that may be null. Equality, hashing and the text form use all four fields.
 */
package com.ralbetro.mca;

import java.io.File;

public final class PreparedImageImport {
    public final File stagedFile;
    public final File finalFile;
    public final ImageAssetRecord record;
    public final String modelId;

    /**
     * No argument is checked here. hashCode calls into stagedFile, finalFile and record directly,
     * so those three must be non-null for hashing, while modelId may be null.
     */
    public PreparedImageImport(File file, File file2, ImageAssetRecord imageAssetRecord, String str) {
        this.stagedFile = file;
        this.finalFile = file2;
        this.record = imageAssetRecord;
        this.modelId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreparedImageImport)) {
            return false;
        }
        PreparedImageImport preparedImageImport = (PreparedImageImport) obj;
        if (!ee.l_2.e(this.stagedFile, preparedImageImport.stagedFile) || !ee.l_2.e(this.finalFile, preparedImageImport.finalFile) || !ee.l_2.e(this.record, preparedImageImport.record) || !ee.l_2.e(this.modelId, preparedImageImport.modelId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.stagedFile.hashCode();
        int c = vk.x_2.c(this.finalFile, hashCode * 31, 31);
        int hashCode2 = this.record.hashCode();
        String str = this.modelId;
        // A null modelId adds 0 after the last multiply by 31.
        return ((c + hashCode2) * 31) + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "PreparedImageImport(stagedFile=" + this.stagedFile + ", finalFile=" + this.finalFile + ", record=" + this.record + ", modelId=" + this.modelId + ")";
    }
}
