/*
 * Immutable record of one document within a knowledge base. It holds identifiers, title, source,
 * content hash, content length, chunk count, and creation and update times. Equality compares all
 * nine fields, and hashCode and toString cover them in declaration order.
 */
package com.ralbetro.mca;

public final class KnowledgeDocumentEntity {
    public final String id;
    public final String knowledgeBaseId;
    public final String title;
    public final String source;
    public final String contentHash;
    public final int contentLength;
    public final int chunkCount;
    public final long createdAt;
    public final long updatedAt;

    /**
     * Parameters arrive as the two ints, then the two longs, then the five strings. The strings
     * map in order to id, knowledgeBaseId, title, source and contentHash. For example, the first
     * long becomes createdAt and the second becomes updatedAt. Each string is passed to ee.l_2.i
     * with its field name before any field is set. The lengths, counts and times get no range
     * check.
     */
    public KnowledgeDocumentEntity(int i, int i2, long j, long j2, String str, String str2, String str3, String str4, String str5) {
        ee.l_2.i("id", (Object) str);
        ee.l_2.i("knowledgeBaseId", (Object) str2);
        ee.l_2.i("title", (Object) str3);
        ee.l_2.i("source", (Object) str4);
        ee.l_2.i("contentHash", (Object) str5);
        this.id = str;
        this.knowledgeBaseId = str2;
        this.title = str3;
        this.source = str4;
        this.contentHash = str5;
        this.contentLength = i;
        this.chunkCount = i2;
        this.createdAt = j;
        this.updatedAt = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KnowledgeDocumentEntity)) {
            return false;
        }
        KnowledgeDocumentEntity knowledgeDocumentEntity = (KnowledgeDocumentEntity) obj;
        if (!ee.l_2.e(this.id, knowledgeDocumentEntity.id) || !ee.l_2.e(this.knowledgeBaseId, knowledgeDocumentEntity.knowledgeBaseId) || !ee.l_2.e(this.title, knowledgeDocumentEntity.title) || !ee.l_2.e(this.source, knowledgeDocumentEntity.source) || !ee.l_2.e(this.contentHash, knowledgeDocumentEntity.contentHash) || this.contentLength != knowledgeDocumentEntity.contentLength || this.chunkCount != knowledgeDocumentEntity.chunkCount || this.createdAt != knowledgeDocumentEntity.createdAt || this.updatedAt != knowledgeDocumentEntity.updatedAt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on id, so id must be non-null here. The remaining fields are
        // chained through helpers with 31 in declaration order. updatedAt's Long.hashCode is added
        // last without a further multiply.
        int d = l.e0_2.d(l.e0_2.d(l.e0_2.d(l.e0_2.d(this.id.hashCode() * 31, 31, this.knowledgeBaseId), 31, this.title), 31, this.source), 31, this.contentHash);
        int a = nb.i_2.a(this.contentLength, d, 31);
        int a1 = nb.i_2.a(this.chunkCount, a, 31);
        int f = l.e0_2.f(this.createdAt, a1, 31);
        return Long.hashCode(this.updatedAt) + f;
    }

    @Override
    public final String toString() {
        StringBuilder v = l.e0_2.v("KnowledgeDocumentEntity(id=", this.id, ", knowledgeBaseId=", this.knowledgeBaseId, ", title=");
        d2.y_2.t(v, this.title, ", source=", this.source, ", contentHash=");
        nb.i_2.w(v, this.contentHash, ", contentLength=", this.contentLength, ", chunkCount=");
        l.e0_2.y(v, this.chunkCount, ", createdAt=", this.createdAt);
        return nb.i_2.g(this.updatedAt, ", updatedAt=", ")", v);
    }
}
