/*
 * Immutable value record for one image asset, holding its identity, storage URI, origin, prompt,
 * size, pixel dimensions, generation metadata JSON and favorite flag. It also holds two links,
 * chatSessionId and projectId, which hashCode allows to be null. Fields are set once in the
 * constructor, and equals, hashCode and toString each cover all thirteen of them.
 */
package com.ralbetro.mca;

import java.util.Objects;

public final class ImageAssetEntity {
    public final String id;
    public final String name;
    public final String uriString;
    public final String source;
    public final String prompt;
    public final long createdAt;
    public final long sizeBytes;
    public final int width;
    public final int height;
    public final String generationMetadataJson;
    public final boolean favorite;
    public final String chatSessionId;
    public final String projectId;

    /**
     * Stores every argument as given, with no checks.
     */
    public ImageAssetEntity(
        String id,
        String name,
        String uriString,
        String source,
        String prompt,
        long createdAt,
        long sizeBytes,
        int width,
        int height,
        String generationMetadataJson,
        boolean favorite,
        String chatSessionId,
        String projectId
    ) {
        this.id = id;
        this.name = name;
        this.uriString = uriString;
        this.source = source;
        this.prompt = prompt;
        this.createdAt = createdAt;
        this.sizeBytes = sizeBytes;
        this.width = width;
        this.height = height;
        this.generationMetadataJson = generationMetadataJson;
        this.favorite = favorite;
        this.chatSessionId = chatSessionId;
        this.projectId = projectId;
    }

    /**
     * Prints every field, the prompt and the metadata JSON included, so the output grows with
     * those texts.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ImageAssetEntity(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", uriString=");
        sb.append(uriString);
        sb.append(", source=");
        sb.append(source);
        sb.append(", prompt=");
        sb.append(prompt);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(", sizeBytes=");
        sb.append(sizeBytes);
        sb.append(", width=");
        sb.append(width);
        sb.append(", height=");
        sb.append(height);
        sb.append(", generationMetadataJson=");
        sb.append(generationMetadataJson);
        sb.append(", favorite=");
        sb.append(favorite);
        sb.append(", chatSessionId=");
        sb.append(chatSessionId);
        sb.append(", projectId=");
        sb.append(projectId);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Combines the fields in declaration order as result * 31 + next. It dereferences id, name,
     * uriString, source, prompt and generationMetadataJson directly, so a null in any of them
     * throws NullPointerException here, even though equals accepts nulls.
     */
    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + uriString.hashCode();
        result = result * 31 + source.hashCode();
        result = result * 31 + prompt.hashCode();
        result = result * 31 + Long.hashCode(createdAt);
        result = result * 31 + Long.hashCode(sizeBytes);
        result = result * 31 + Integer.hashCode(width);
        result = result * 31 + Integer.hashCode(height);
        result = result * 31 + generationMetadataJson.hashCode();
        result = result * 31 + Boolean.hashCode(favorite);
        // tmp and the inline test give 0 for a null chatSessionId or projectId. With both null,
        // the last two steps only multiply the result by 31.
        int tmp = 0;
        result = result * 31 + (chatSessionId == null ? 0 : chatSessionId.hashCode());
        if (projectId != null) {
            tmp = projectId.hashCode();
        }
        return result * 31 + tmp;
    }

    /**
     * Compares all thirteen fields, with Objects.equals for references and == for primitives, and
     * stops at the first difference. An object of any other class is never equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageAssetEntity)) return false;
        ImageAssetEntity value = (ImageAssetEntity) other;
        if (!Objects.equals(this.id, value.id)) return false;
        if (!Objects.equals(this.name, value.name)) return false;
        if (!Objects.equals(this.uriString, value.uriString)) return false;
        if (!Objects.equals(this.source, value.source)) return false;
        if (!Objects.equals(this.prompt, value.prompt)) return false;
        if (this.createdAt != value.createdAt) return false;
        if (this.sizeBytes != value.sizeBytes) return false;
        if (this.width != value.width) return false;
        if (this.height != value.height) return false;
        if (!Objects.equals(this.generationMetadataJson, value.generationMetadataJson)) return false;
        if (this.favorite != value.favorite) return false;
        if (!Objects.equals(this.chatSessionId, value.chatSessionId)) return false;
        if (!Objects.equals(this.projectId, value.projectId)) return false;
        return true;
    }
}
