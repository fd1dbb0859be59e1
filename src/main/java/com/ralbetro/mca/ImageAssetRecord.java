/*
 * Immutable description of a stored image: name, URI, source, prompt, timestamps, size,
 * dimensions, generation metadata JSON, favourite flag and optional chat session and project
 * links, with the id kept by GeneratedImage. copy rebuilds a record while a bit mask picks whether
 * favourite and chat session are kept, and the short constructor stamps createdAt from the clock
 * and applies defaults by mask. deleteOwnedFile removes the backing file only when it sits
 * directly in a given folder, and describe renders the record as a multi-line text block.
 */
package com.ralbetro.mca;

import android.net.Uri;

import java.io.File;

public final class ImageAssetRecord extends GeneratedImage {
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
    /** chatSessionId under the name ChatActionHandler2's image regeneration reads (it passes it as the job's chat session). */
    public final String conversationId;

    public ImageAssetRecord(String id, String name, String uriString, String source, String prompt, long createdAt, long sizeBytes, int width, int height, String generationMetadataJson, boolean favorite, String chatSessionId, String projectId) {
        // The id is GeneratedImage's (checked non-null there, as here before).
        super(id);
        ee.l_2.i("id", id);
        ee.l_2.i("name", name);
        ee.l_2.i("uriString", uriString);
        ee.l_2.i("source", source);
        ee.l_2.i("prompt", prompt);
        ee.l_2.i("generationMetadataJson", generationMetadataJson);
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
        this.conversationId = chatSessionId;
        this.projectId = projectId;
    }

    /**
     * Every field but favorite and chatSessionId is copied from this_copy. Bit 1024 of i keeps the
     * original favorite, otherwise the favorite argument is used; bit 2048 keeps the original
     * chatSessionId, otherwise it becomes null. Example: i = 1024 keeps favorite and drops the
     * chat session, i = 3072 keeps both. conversationId is rebuilt by the constructor from the
     * resulting chatSessionId.
     */
    public static ImageAssetRecord copy(ImageAssetRecord this_copy, boolean favorite, int i) {
        String id = this_copy.id;
        String name = this_copy.name;
        String uriString = this_copy.uriString;
        String source = this_copy.source;
        String prompt = this_copy.prompt;
        long createdAt = this_copy.createdAt;
        long sizeBytes = this_copy.sizeBytes;
        int width = this_copy.width;
        int height = this_copy.height;
        String generationMetadataJson = this_copy.generationMetadataJson;
        if ((i & 1024) != 0) {
            favorite = this_copy.favorite;
        }
        boolean newFavorite = favorite;
        String newChatSessionId = (i & 2048) != 0 ? this_copy.chatSessionId : null;
        String projectId = this_copy.projectId;

        ee.l_2.i("id", id);
        ee.l_2.i("name", name);
        ee.l_2.i("uriString", uriString);
        ee.l_2.i("source", source);
        ee.l_2.i("prompt", prompt);
        ee.l_2.i("generationMetadataJson", generationMetadataJson);

        return new ImageAssetRecord(
            id, name, uriString, source, prompt,
            createdAt, sizeBytes, width, height,
            generationMetadataJson, newFavorite,
            newChatSessionId, projectId
        );
    }

    public final boolean deleteOwnedFile(File ownedRoot) {
        ee.l_2.i("ownedRoot", ownedRoot);
        Object resultObj;
        try {
            Uri uri = Uri.parse(uriString);
            boolean result;
            String scheme = uri.getScheme();
            if (ah.x_2.d0(scheme, "file", true)) {
                File canonicalOwnedRoot = ownedRoot.getCanonicalFile();
                String path = uri.getPath();
                if (path != null) {
                    File file = new File(path).getCanonicalFile();
                    if (file != null && ee.l_2.e(file.getParentFile(), canonicalOwnedRoot)) {
                        if (file.exists()) {
                            // A failed delete still counts as success when the file has vanished
                            // by the time exists is checked again.
                            result = file.delete() || !file.exists();
                        } else {
                            result = true;
                        }
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
            } else {
                result = true;
            }
            resultObj = result;
        } catch (Throwable th) {
            resultObj = a.a_2.s(th);
        }
        Boolean bool = Boolean.FALSE;
        boolean isFailure = resultObj instanceof nd.m_2;
        return (Boolean) (isFailure ? bool : resultObj);
    }

    public final String getId() {
        return id;
    }

    /**
     * Builds a bracketed header line with the name, then, only when ah.q_2.J0 returns false for
     * the prompt, a labelled line holding the prompt after ah.q_2.l1, and finally the raw
     * uriString with no trailing newline.
     */
    public final String describe() {
        StringBuilder sb = new StringBuilder();
        sb.append("【上传图片：");
        sb.append(name);
        sb.append("】\n");
        CharSequence charSequence = prompt;
        if (!ah.q_2.J0(charSequence)) {
            sb.append("描述：");
            sb.append(ah.q_2.l1(charSequence).toString());
            sb.append("\n");
        }
        sb.append(uriString);
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageAssetRecord)) return false;
        ImageAssetRecord that = (ImageAssetRecord) other;
        
        // Compares every field from id to projectId; conversationId is left out because the
        // constructor always sets it equal to chatSessionId.
        if (!ee.l_2.e(id, that.id)) return false;
        if (!ee.l_2.e(name, that.name)) return false;
        if (!ee.l_2.e(uriString, that.uriString)) return false;
        if (!ee.l_2.e(source, that.source)) return false;
        if (!ee.l_2.e(prompt, that.prompt)) return false;
        if (createdAt != that.createdAt) return false;
        if (sizeBytes != that.sizeBytes) return false;
        if (width != that.width) return false;
        if (height != that.height) return false;
        if (!ee.l_2.e(generationMetadataJson, that.generationMetadataJson)) return false;
        if (favorite != that.favorite) return false;
        if (!ee.l_2.e(chatSessionId, that.chatSessionId)) return false;
        return ee.l_2.e(projectId, that.projectId);
    }

    @Override
    public int hashCode() {
        int h = id.hashCode();
        h = h * 31 + name.hashCode();
        h = h * 31 + uriString.hashCode();
        h = h * 31 + source.hashCode();
        h = h * 31 + prompt.hashCode();
        // Longs are folded as high ^ low 32 bits and booleans use 1231 and 1237, the same values
        // Long.hashCode and Boolean.hashCode give.
        h = h * 31 + (int)(createdAt ^ (createdAt >>> 32));
        h = h * 31 + (int)(sizeBytes ^ (sizeBytes >>> 32));
        h = h * 31 + width;
        h = h * 31 + height;
        h = h * 31 + generationMetadataJson.hashCode();
        h = h * 31 + (favorite ? 1231 : 1237);
        h = h * 31 + (chatSessionId == null ? 0 : chatSessionId.hashCode());
        h = h * 31 + (projectId == null ? 0 : projectId.hashCode());
        return h;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ImageAssetRecord(id=");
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
        sb.append(")");
        return sb.toString();
    }

    /**
     * Creates a new record stamped with the current time and favorite false. Bit 512 of i replaces
     * generationMetadataJson with an empty string and bit 4096 drops str so projectId is null;
     * with i = 4608 both apply, with i = 0 the arguments are used as given.
     */
    public ImageAssetRecord(String id, String name, String uriString, String source, String prompt, long sizeBytes, int width, int height, String generationMetadataJson, String chatSessionId, String str, int i) {
        this(id, name, uriString, source, prompt, System.currentTimeMillis(), sizeBytes, width, height, (i & 512) != 0 ? "" : generationMetadataJson, false, chatSessionId, (i & 4096) != 0 ? null : str);
    }
}
