/*
 * Holds one web search result as title, url, snippet, content and provider strings. A second
 * constructor builds a result with empty content and can drop the snippet based on a mask. equals,
 * hashCode and toString treat all five strings as the identity of a result.
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import l.HashUtils;
import pointer.icon.StringBuilderUtils;

public final class WebSearchDocument {
    public final String title;
    public final String url;
    public final String snippet;
    public final String content;
    public final String provider;

    /**
     * Content is always the empty string on this path. Example: mask 4 or 5 stores an empty
     * snippet, while mask 0 or 3 keeps the snippet that was given.
     */
    public WebSearchDocument(int mask,
            String title,
            String url,
            String snippet,
            String provider) {
        // Bit 2 of the mask marks an omitted snippet.
        this(title, url, (mask & 4) != 0
        ? ""
        : snippet, "", provider);
    }

    public WebSearchDocument(String title, String url, String snippet, String content, String provider) {
        Intrinsics.i("title", title);
        Intrinsics.i("url", url);
        Intrinsics.i("snippet", snippet);
        Intrinsics.i("content", content);
        Intrinsics.i("provider", provider);
        this.title = title;
        this.url = url;
        this.snippet = snippet;
        this.content = content;
        this.provider = provider;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebSearchDocument)) {
            return false;
        }

        WebSearchDocument rhs = (WebSearchDocument) other;
        if (!Intrinsics.e(this.title, rhs.title)) {
            return false;
        }

        if (!Intrinsics.e(this.url, rhs.url)) {
            return false;
        }

        if (!Intrinsics.e(this.snippet, rhs.snippet)) {
            return false;
        }

        if (!Intrinsics.e(this.content, rhs.content)) {
            return false;
        }

        return Intrinsics.e(this.provider, rhs.provider);
    }

    @Override
    public final int hashCode() {
        // Accumulates title, url, snippet and content with multiplier 31, then adds the provider
        // hash last, covering the same fields that equals compares.
        return this.provider.hashCode() + HashUtils.hashWith(HashUtils.hashWith(HashUtils.hashWith(this.title.hashCode() * 31, 31, this.url), 31, this.snippet), 31, this.content);
    }

    @Override
    public final String toString() {
        StringBuilder finalState72 = HashUtils.startBuilder("WebSearchDocument(title=", this.title, ", url=", this.url, ", snippet=");
        // The helper is handed the snippet, the content with its label and the provider label, so
        // the next append supplies the provider.
        StringBuilderUtils.appendFields(finalState72, this.snippet, ", content=", this.content,
                ", provider=");
        finalState72.append(this.provider);
        finalState72.append(")");
        return finalState72.toString();
    }
}
