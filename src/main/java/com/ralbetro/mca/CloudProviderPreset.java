/*
 * Describes one cloud provider preset by key, provider name and protocol, with the image model and
 * image size set by the constructor to an empty string and 1024x1024. equals, hashCode and
 * toString treat it as a value of these five fields.
 */
package com.ralbetro.mca;

import app.metadata.MetadataUtils;
import util.HashUtils;

public final class CloudProviderPreset {
    public final String key;
    public final String providerName;
    public final ApiProtocol format;
    public final String imageModel;
    public final String imageSize;

    public CloudProviderPreset(String key, String providerName, ApiProtocol format) {
        this.key = key;
        this.providerName = providerName;
        this.format = format;
        imageModel = "";
        imageSize = "1024x1024";
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CloudProviderPreset) {
                CloudProviderPreset other = (CloudProviderPreset) o;
                // format is compared by reference while the strings use equals; all five fields
                // must be non-null here, and the constructor does not check its arguments.
                if (key.equals(other.key) && providerName.equals(other.providerName) && format == other.format
                        && imageModel.equals(other.imageModel) && imageSize.equals(other.imageSize)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    // The constant terms stand for the fixed display name and the empty base URL and chat model.
    @Override
    public final int hashCode() {
        int keyHash = key.hashCode() * 31;
        int nameHash = ((providerName.hashCode() + keyHash) * 31 + 743657232) * 31;
        // 29791 is 31 cubed, so this one multiplication stands for three multiply-by-31 steps
        // before imageModel is folded in.
        int imageHash = HashUtils.hashString((format.hashCode() + nameHash) * 29791, 31, this.imageModel);
        return imageSize.hashCode() + imageHash;
    }

    @Override
    public final String toString() {
        // The printed text also names displayName, baseUrl and chatModel, which have no fields
        // here; their values come from the string literal.
        return MetadataUtils.appendTwo(
                HashUtils.newBuilderWithFields("CloudProviderPreset(key=", key, ", providerName=", providerName,
                                ", displayName=\u81ea\u5b9a\u4e49\u63a8\u7406\u5f15\u64ce, format=")
                        .append(format)
                        .append(", baseUrl=, chatModel=, imageModel=").append(imageModel).append(", imageSize="),
                imageSize, ")");
    }
}
