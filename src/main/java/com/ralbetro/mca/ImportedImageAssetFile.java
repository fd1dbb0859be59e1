/*
 * Holds an imported image file along with its byte size, pixel width and height, and MIME type, as
 * an immutable value. Equality, hashing and the text form all use every one of the five fields, so
 * two instances match only when every field is equal.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import ee.l_2;
import java.io.File;
import app.runtime3.StringFormatter;
import support.HashUtils;

public final class ImportedImageAssetFile {
    public final File file;
    public final long sizeBytes;
    public final int width;
    public final int height;
    public final String mimeType;

    public ImportedImageAssetFile(File file, long sizeBytes, int width, int height, String mimeType) {
        l_2.i("mimeType", mimeType);
        this.file = file;
        this.sizeBytes = sizeBytes;
        this.width = width;
        this.height = height;
        this.mimeType = mimeType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportedImageAssetFile)) {
            return false;
        }
        ImportedImageAssetFile importedImageAssetFile = (ImportedImageAssetFile) obj;
        return l_2.e(this.file, importedImageAssetFile.file) && this.sizeBytes == importedImageAssetFile.sizeBytes && this.width == importedImageAssetFile.width && this.height == importedImageAssetFile.height && l_2.e(this.mimeType, importedImageAssetFile.mimeType);
    }

    @Override
    public final int hashCode() {
        // Builds the hash from file, sizeBytes, width and height with multiplier 31, then adds the
        // MIME type's hash; a null file or mimeType throws NullPointerException here.
        return this.mimeType.hashCode() + ComposeUtilsKt.hashCombine(this.height, ComposeUtilsKt.hashCombine(this.width, HashUtils.hashCombineLong(this.sizeBytes, this.file.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImportedImageAssetFile(file=");
        sb.append(this.file);
        sb.append(", sizeBytes=");
        sb.append(this.sizeBytes);
        // Adds the width and height pairs, and the MIME type is appended with the closing
        // parenthesis next.
        StringFormatter.appendWidthHeight(sb, ", width=", this.width, ", height=", this.height);
        return HashUtils.appendAndFinish(sb, ", mimeType=", this.mimeType, ")");
    }
}
