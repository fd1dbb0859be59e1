/*
 * Immutable value holding an uploaded file's extracted text and its metadata, with optional
 * chat-session and project links. Equality, hashing and the string form are field by field.
 * toPromptText turns the record into a bracketed header with the file name, followed by the text,
 * so it can be placed in a prompt.
 */
package com.ralbetro.mca;

public final class FileAssetRecord {
    public final String id;
    public final String name;
    public final String mimeType;
    public final String text;
    public final String preview;
    /**
     * This flag only controls whether toPromptText adds its size note; this class never shortens
     * text itself.
     */
    public final boolean truncated;
    public final String source;
    public final long createdAt;
    public final long sizeBytes;
    public final String chatSessionId;
    public final String projectId;

    public FileAssetRecord(String id, String name, String mimeType, String text, String preview, boolean truncated, String source, long createdAt, long sizeBytes, String chatSessionId, String projectId) {
        ee.l_2.i("id", id);
        ee.l_2.i("name", name);
        ee.l_2.i("mimeType", mimeType);
        ee.l_2.i("text", text);
        ee.l_2.i("source", source);
        this.id = id;
        this.name = name;
        this.mimeType = mimeType;
        this.text = text;
        this.preview = preview;
        this.truncated = truncated;
        this.source = source;
        this.createdAt = createdAt;
        this.sizeBytes = sizeBytes;
        this.chatSessionId = chatSessionId;
        this.projectId = projectId;
    }

    /**
     * Appends the name inside the header, then the text after StringUtils.trim. When truncated is
     * true it then appends a fixed note saying the file was large and only its first 64KB was
     * kept, so the caller must have cut the text to match.
     */
    public final String toPromptText() {
        StringBuilder sb = new StringBuilder("\u3010上传文件：");
        sb.append(this.name);
        sb.append("\u3011\n");
        sb.append(strings.StringUtils.trim(this.text).toString());
        if (this.truncated) {
            sb.append("\n\n（文件较大，已截取前 64KB）");
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FileAssetRecord)) {
                return false;
            }
            FileAssetRecord fileAssetRecord = (FileAssetRecord) obj;
            // All eleven fields take part: the two longs and the boolean compare with ==, and the
            // rest go through ee.l_2.e.
            if (!ee.l_2.e(this.id, fileAssetRecord.id) || !ee.l_2.e(this.name, fileAssetRecord.name) || !ee.l_2.e(this.mimeType, fileAssetRecord.mimeType) || !ee.l_2.e(this.text, fileAssetRecord.text) || !ee.l_2.e(this.preview, fileAssetRecord.preview) || this.truncated != fileAssetRecord.truncated || !ee.l_2.e(this.source, fileAssetRecord.source) || this.createdAt != fileAssetRecord.createdAt || this.sizeBytes != fileAssetRecord.sizeBytes || !ee.l_2.e(this.chatSessionId, fileAssetRecord.chatSessionId) || !ee.l_2.e(this.projectId, fileAssetRecord.projectId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from id.hashCode(),
        // so a null id throws NullPointerException here.
        int base = hashing.HashUtils.hashBoolean(hashing.HashUtils.hashString(hashing.HashUtils.hashString(hashing.HashUtils.hashString(hashing.HashUtils.hashString(this.id.hashCode() * 31, 31, this.name), 31, this.mimeType), 31, this.text), 31, this.preview), 31, this.truncated);
        int withSource = hashing.HashUtils.hashString(base, 31, this.source);
        long created = this.createdAt;
        int withTimes = hashing.HashUtils.hashLong(this.sizeBytes, hashing.HashUtils.hashLong(created, withSource, 31), 31);
        String chatSession = this.chatSessionId;
        // chatSessionId and projectId are null-checked: a null value adds 0 before the final
        // multiply by 31.
        int result = (withTimes + (chatSession == null ? 0 : chatSession.hashCode())) * 31;
        String project = this.projectId;
        return result + (project != null ? project.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The result reads FileAssetRecord(id=..., name=..., ...) in declaration order and ends
        // with projectId and a parenthesis; text is included in full, so the string grows with the
        // file content.
        StringBuilder builder = hashing.HashUtils.startToString("FileAssetRecord(id=", this.id, ", name=", this.name, ", mimeType=");
        pointer.icon.StringBuilderUtils.appendFields(builder, this.mimeType, ", text=", this.text, ", preview=");
        helpers.BooleanLabelAppender.appendWithFlag(this.preview, ", truncated=", ", source=", builder, this.truncated);
        app.localapi.Utils.appendLong(this.createdAt, this.source, ", createdAt=", builder);
        app.tasks.Formatter.appendLabeledLong(this.sizeBytes, ", sizeBytes=", ", chatSessionId=", builder);
        return app.runtime3.StringFormatter.finish(builder, this.chatSessionId, ", projectId=", this.projectId, ")");
    }
}
