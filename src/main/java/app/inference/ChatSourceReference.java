/*
 * Immutable value for one source cited in a chat answer: title, url, snippet and provider, plus an
 * optional host label and trust label with its reason. The constructor also copies provider, url
 * and snippet into three alias fields, so each pair always holds the same string. Equality,
 * hashing and the text form cover only the seven constructor arguments, which is enough because
 * the aliases carry nothing extra.
 */
package app.inference;

import app.common.HashUtils;
import app.metadata.MetadataUtils;
import ee.l_2;
import pointer.icon.StringBuilderUtils;

public final class ChatSourceReference {
    public final String hostLabel;
    public final String provider;
    public final String snippet;
    public final String title;
    public final String trustLabel;
    public final String trustReason;
    public final String url;
    /** provider, url and snippet under the names the source detail card reads them by (app.agent.ui2.ComposeLambda kind 3: the kind, the link, the excerpt). */
    public final String label;
    public final String link;
    public final String excerpt;

    /**
     * Title, url, snippet and provider are passed through l_2.i by name, while hostLabel,
     * trustLabel and trustReason are stored exactly as given.
     */
    public ChatSourceReference(String title, String url, String snippet, String provider, String hostLabel, String trustLabel, String trustReason) {
        l_2.i("title", title);
        l_2.i("url", url);
        l_2.i("snippet", snippet);
        l_2.i("provider", provider);
        this.title = title;
        this.url = url;
        this.snippet = snippet;
        this.provider = provider;
        this.hostLabel = hostLabel;
        this.trustLabel = trustLabel;
        this.trustReason = trustReason;
        // These three are assigned last from the same arguments, so label equals provider, link
        // equals url and excerpt equals snippet for every instance.
        this.label = provider;
        this.link = url;
        this.excerpt = snippet;
    }

    /**
     * Compares the seven fields in constructor order and stops at the first mismatch; the alias
     * fields need no check because they mirror provider, url and snippet.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatSourceReference)) {
            return false;
        }
        ChatSourceReference chatSourceReference = (ChatSourceReference) obj;
        if (!l_2.e(this.title, chatSourceReference.title)) {
            return false;
        }
        if (!l_2.e(this.url, chatSourceReference.url)) {
            return false;
        }
        if (!l_2.e(this.snippet, chatSourceReference.snippet)) {
            return false;
        }
        if (!l_2.e(this.provider, chatSourceReference.provider)) {
            return false;
        }
        if (!l_2.e(this.hostLabel, chatSourceReference.hostLabel)) {
            return false;
        }
        if (!l_2.e(this.trustLabel, chatSourceReference.trustLabel)) {
            return false;
        }
        return l_2.e(this.trustReason, chatSourceReference.trustReason);
    }

    public final int hashCode() {
        // trustReason contributes 0 when it is null;
        // the other six fields are folded in constructor order through HashUtils.hashObject.
        return (this.trustReason == null ? 0 : this.trustReason.hashCode()) + HashUtils.hashObject(HashUtils.hashObject(HashUtils.hashObject(HashUtils.hashObject(HashUtils.hashObject(this.title.hashCode() * 31, 31, this.url), 31, this.snippet), 31, this.provider), 31, this.hostLabel), 31, this.trustLabel);
    }

    /**
     * Builds "ChatSourceReference(title=…, url=…, … trustReason=…)" across several helper calls.
     * Each call appends a value followed by the label of the next field.
     */
    public final String toString() {
        StringBuilder sb = HashUtils.builderOf("ChatSourceReference(title=", this.title, ", url=", this.url, ", snippet=");
        StringBuilderUtils.appendPairs(sb, this.snippet, ", provider=", this.provider, ", hostLabel=");
        StringBuilderUtils.appendPairs(sb, this.hostLabel, ", trustLabel=", this.trustLabel, ", trustReason=");
        return MetadataUtils.appendTwo(sb, this.trustReason, ")");
    }
}
