/*
 * Immutable value holding fourteen fields about one stored image: ids and paths, extension,
 * SHA-256 text, byte size, descriptive strings, creation time, dimensions, generation metadata and
 * a favorite flag. equals, hashCode and toString each cover all fourteen fields in declaration
 * order, so two items are equal only when every field matches.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import app.tasks.Formatter;
import helpers.HashUtils;
import pointer.icon.StringBuilderUtils;

public final class ImageLibraryBackupManifestItem {
    public final String id;
    public final String entryPath;
    public final String extension;
    public final String sha256;
    public final long byteSize;
    public final String name;
    public final String source;
    public final String prompt;
    public final long createdAt;
    public final int width;
    public final int height;
    public final String generationMetadataJson;
    public final String generationModelId;
    public final boolean favorite;

    /**
     * Only extension is passed to ee.l_2.i here. The parameter str is stored as generationModelId.
     */
    public ImageLibraryBackupManifestItem(String id, String entryPath, String extension, String sha256, long byteSize, String name, String source, String prompt, long createdAt, int width, int height, String generationMetadataJson, String str, boolean favorite) {
        ee.l_2.i("extension", extension);
        this.id = id;
        this.entryPath = entryPath;
        this.extension = extension;
        this.sha256 = sha256;
        this.byteSize = byteSize;
        this.name = name;
        this.source = source;
        this.prompt = prompt;
        this.createdAt = createdAt;
        this.width = width;
        this.height = height;
        this.generationMetadataJson = generationMetadataJson;
        this.generationModelId = str;
        this.favorite = favorite;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageLibraryBackupManifestItem)) {
            return false;
        }
        ImageLibraryBackupManifestItem imageLibraryBackupManifestItem = (ImageLibraryBackupManifestItem) other;
        // The long, int and boolean fields compare with ==, and the string fields go through
        // ee.l_2.e. The chain stops at the first mismatch.
        return ee.l_2.e(this.id, imageLibraryBackupManifestItem.id) && ee.l_2.e(this.entryPath, imageLibraryBackupManifestItem.entryPath) && ee.l_2.e(this.extension, imageLibraryBackupManifestItem.extension) && ee.l_2.e(this.sha256, imageLibraryBackupManifestItem.sha256) && this.byteSize == imageLibraryBackupManifestItem.byteSize && ee.l_2.e(this.name, imageLibraryBackupManifestItem.name) && ee.l_2.e(this.source, imageLibraryBackupManifestItem.source) && ee.l_2.e(this.prompt, imageLibraryBackupManifestItem.prompt) && this.createdAt == imageLibraryBackupManifestItem.createdAt && this.width == imageLibraryBackupManifestItem.width && this.height == imageLibraryBackupManifestItem.height && ee.l_2.e(this.generationMetadataJson, imageLibraryBackupManifestItem.generationMetadataJson) && ee.l_2.e(this.generationModelId, imageLibraryBackupManifestItem.generationModelId) && this.favorite == imageLibraryBackupManifestItem.favorite;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, starting from id.hashCode() * 31. That call is
        // direct, so id must be non-null when hashCode runs or it throws NullPointerException.
        int iHashAddLong = HashUtils.hashAddLong(this.byteSize, HashUtils.hashAddString(HashUtils.hashAddString(HashUtils.hashAddString(this.id.hashCode() * 31, 31, this.entryPath), 31, this.extension), 31, this.sha256), 31);
        int iHashAddString = HashUtils.hashAddString(HashUtils.hashAddString(HashUtils.hashAddString(iHashAddLong, 31, this.name), 31, this.source), 31, this.prompt);

        int iHashCombine = HashUtils.hashAddLong(this.createdAt, iHashAddString, 31);

        int iHashCombine2 = ComposeUtilsKt.hashCombine(this.width, iHashCombine, 31);
        int iHashAddString2 = HashUtils.hashAddString(ComposeUtilsKt.hashCombine(this.height, iHashCombine2, 31), 31, this.generationMetadataJson);
        String str = this.generationModelId;
        // generationModelId is the one field with a null guard here and contributes 0 when null.
        // favorite is added after the final multiply by 31 rather than folded in like the rest.
        return Boolean.hashCode(this.favorite) + ((iHashAddString2 + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // Produces ImageLibraryBackupManifestItem(id=..., entryPath=..., ..., favorite=...) in
        // field order, with prompt, metadata JSON and sha256 printed in full.
        StringBuilder propertyDescriptors = HashUtils.newBuilder("ImageLibraryBackupManifestItem(id=", this.id, ", entryPath=", this.entryPath, ", extension=");
        StringBuilderUtils.appendStrings(propertyDescriptors, this.extension, ", sha256=", this.sha256, ", byteSize=");
        propertyDescriptors.append(this.byteSize);
        propertyDescriptors.append(", name=");
        propertyDescriptors.append(this.name);
        StringBuilderUtils.appendStrings(propertyDescriptors, ", source=", this.source, ", prompt=", this.prompt);
        propertyDescriptors.append(", createdAt=");
        propertyDescriptors.append(this.createdAt);
        propertyDescriptors.append(", width=");
        StringFormatter.appendIntPair(propertyDescriptors, this.width, ", height=", this.height, ", generationMetadataJson=");
        StringBuilderUtils.appendStrings(propertyDescriptors, this.generationMetadataJson, ", generationModelId=", this.generationModelId, ", favorite=");
        return Formatter.finishBoolean(")", propertyDescriptors, this.favorite);
    }
}
