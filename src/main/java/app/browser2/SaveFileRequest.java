/*
 * Immutable value holding the bytes, MIME type and suggested file name of a save request, with
 * equals, hashCode and toString built over all three fields.
 */
package app.browser2;

import app.hashing.HashUtils;

import app.metadata.MetadataUtils;

import ee.l_2;

import java.util.Arrays;

public final class SaveFileRequest {

    public final byte[] bytes;

    public final String mimeType;

    public final String suggestedName;

    public SaveFileRequest(String mimeType, String suggestedName, byte[] bytes) {
        // Only suggestedName goes through the l_2.i check, and bytes and mimeType are not checked.
        // hashCode later calls suggestedName.hashCode() directly.
        l_2.i("suggestedName", suggestedName);
        this.bytes = bytes;
        this.mimeType = mimeType;
        this.suggestedName = suggestedName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveFileRequest)) {
            return false;
        }
        SaveFileRequest saveFileRequest = (SaveFileRequest) other;
        return l_2.e(this.bytes, saveFileRequest.bytes) && l_2.e(this.mimeType, saveFileRequest.mimeType) && l_2.e(this.suggestedName, saveFileRequest.suggestedName);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode reads the array contents, so equal bytes held in different arrays hash
        // alike. That value times 31 is folded with mimeType by HashUtils.mixString, and the
        // name's hash is added last.
        return this.suggestedName.hashCode() + HashUtils.mixString(Arrays.hashCode(this.bytes) * 31, 31, this.mimeType);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("DshSaveFileRequest(bytes=", Arrays.toString(this.bytes), ", mimeType=", this.mimeType, ", suggestedName=");
        return MetadataUtils.appendAll(builder, this.suggestedName, ")");
    }
}
