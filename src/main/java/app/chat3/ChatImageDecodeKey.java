/*
 * Value key for one decoded chat image, made of a resource id, a revision token, an optional
 * source revision, an optional size cap and a fixed decode setting. equals, hashCode and toString
 * each read all five fields, so two keys built from equal arguments compare equal, hash alike and
 * print alike.
 */
package app.chat3;

import app.metadata.MetadataUtils;
import util.HashUtils;

public final class ChatImageDecodeKey {
    public final String decodeConfig;
    public final Integer maxDimensionPx;
    public final String resourceId;
    public final String revisionToken;
    public final String sourceRevision;

    public ChatImageDecodeKey(String resourceId, String revisionToken, String sourceRevision, Integer maxDimensionPx) {
        ee.l_2.i("resourceId", resourceId);
        ee.l_2.i("revisionToken", revisionToken);
        this.resourceId = resourceId;
        this.revisionToken = revisionToken;
        this.sourceRevision = sourceRevision;
        this.maxDimensionPx = maxDimensionPx;
        // Every instance gets this same constant, so two keys with equal other fields always match
        // on it; it still enters the hash and the printed text.
        this.decodeConfig = "bitmapfactory:default:argb8888:v1";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatImageDecodeKey)) {
            return false;
        }
        ChatImageDecodeKey chatImageDecodeKey = (ChatImageDecodeKey) obj;
        if (ee.l_2.e(this.resourceId, chatImageDecodeKey.resourceId) && ee.l_2.e(this.revisionToken, chatImageDecodeKey.revisionToken) && ee.l_2.e(this.sourceRevision, chatImageDecodeKey.sourceRevision) && ee.l_2.e(this.maxDimensionPx, chatImageDecodeKey.maxDimensionPx) && ee.l_2.e(this.decodeConfig, chatImageDecodeKey.decodeConfig)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // resourceId is dereferenced directly, so a null resourceId throws NullPointerException
        // here rather than in the constructor.
        int result = HashUtils.combineHash(this.resourceId.hashCode() * 31, 31, this.revisionToken);
        String revision = this.sourceRevision;
        // A null sourceRevision or maxDimensionPx adds 0 before its multiplication by 31. With
        // both null, the result is result * 31 * 31 + decodeConfig.hashCode(); for example, if
        // result were 10, that gives 9610 plus the config hash.
        int withRevision = (result + (revision == null ? 0 : revision.hashCode())) * 31;
        Integer maxDimension = this.maxDimensionPx;
        return this.decodeConfig.hashCode() + ((withRevision + (maxDimension != null ? maxDimension.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.newBuilder("ChatImageDecodeKey(resourceId=", this.resourceId, ", revisionToken=", this.revisionToken, ", sourceRevision=");
        // StringBuilder.append writes a null sourceRevision or maxDimensionPx as the text null.
        builder.append(this.sourceRevision);
        builder.append(", maxDimensionPx=");
        builder.append(this.maxDimensionPx);
        builder.append(", decodeConfig=");
        return MetadataUtils.appendTwo(builder, this.decodeConfig, ")");
    }
}
