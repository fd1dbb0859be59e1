/*
 * Immutable value for one release entry: tag, display name, web page link, notes body, publication
 * time text, draft and prerelease flags, and an asset list. Equality, hashing and the string form
 * cover every field, including the list.
 */
package com.ralbetro.mca;

import java.util.List;

public final class GitHubRelease {
    public final String tagName;
    public final String name;
    public final String htmlUrl;
    public final String body;
    public final String publishedAt;
    public final boolean draft;
    public final boolean prerelease;
    /**
     * The constructor keeps the given list reference as is, so later changes to that list also
     * change what equals, hashCode and toString return.
     */
    public final List assets;

    public GitHubRelease(String tagName, String name, String htmlUrl, String body, String publishedAt, boolean draft, boolean prerelease, pd.MutableFileList mutableFileList) {
        ee.l_2.i("tagName", tagName);
        ee.l_2.i("name", name);
        ee.l_2.i("htmlUrl", htmlUrl);
        ee.l_2.i("assets", mutableFileList);
        this.tagName = tagName;
        this.name = name;
        this.htmlUrl = htmlUrl;
        this.body = body;
        this.publishedAt = publishedAt;
        this.draft = draft;
        this.prerelease = prerelease;
        this.assets = mutableFileList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GitHubRelease)) {
                return false;
            }
            GitHubRelease gitHubRelease = (GitHubRelease) obj;
            if (!ee.l_2.e(this.tagName, gitHubRelease.tagName) || !ee.l_2.e(this.name, gitHubRelease.name) || !ee.l_2.e(this.htmlUrl, gitHubRelease.htmlUrl) || !ee.l_2.e(this.body, gitHubRelease.body) || !ee.l_2.e(this.publishedAt, gitHubRelease.publishedAt) || this.draft != gitHubRelease.draft || this.prerelease != gitHubRelease.prerelease || !ee.l_2.e(this.assets, gitHubRelease.assets)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // assets.hashCode() is added last without the 31 multiplier, while the other fields fold
        // in declaration order from tagName; tagName and assets are dereferenced directly, so
        // neither may be null.
        return this.assets.hashCode() + hashing.HashUtils.hashBoolean(hashing.HashUtils.hashBoolean(hashing.HashUtils.hashString(hashing.HashUtils.hashString(hashing.HashUtils.hashString(hashing.HashUtils.hashString(this.tagName.hashCode() * 31, 31, this.name), 31, this.htmlUrl), 31, this.body), 31, this.publishedAt), 31, this.draft), 31, this.prerelease);
    }

    @Override
    public final String toString() {
        // Labels follow declaration order; the prerelease value, the assets list and the closing
        // parenthesis are appended directly on the builder at the end.
        StringBuilder builder = hashing.HashUtils.startToString("GitHubRelease(tagName=", this.tagName, ", name=", this.name, ", htmlUrl=");
        pointer.icon.StringBuilderUtils.appendFields(builder, this.htmlUrl, ", body=", this.body, ", publishedAt=");
        helpers.BooleanLabelAppender.appendWithFlag(this.publishedAt, ", draft=", ", prerelease=", builder, this.draft);
        builder.append(this.prerelease);
        builder.append(", assets=");
        builder.append(this.assets);
        builder.append(")");
        return builder.toString();
    }
}
