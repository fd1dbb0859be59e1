/*
 * Validates and holds one downloadable variant of a remote image bundle: a ZIP archive identified
 * by variant id and conditioning mode, with its HTTPS address, byte size and SHA-256. Every check
 * runs in the constructor, so any instance that exists has passed all of them, and any failure
 * surfaces as IllegalArgumentException. The archive path is checked in a normalized copy, but
 * archiveFile keeps the text exactly as it was passed. Equality, hashing and text cover the six
 * stored values.
 */
package app.imageengine;

import text.IntegerParser;
import strings.StringUtils;
import helpers.BooleanLabelAppender;
import hashing.HashUtils;
import checks.Intrinsics;
import pointer.icon.StringBuilderUtils;
import app.chat3.ComposeUtilsKt;

import java.util.Iterator;
import java.util.List;

public class ImageEngineRemoteBundleVariant {
    public final String variantId;
    public final String id; // variantId under the name ScreenComposables' variant picker reads
    public final String conditioningMode;
    public final String archiveFile;
    public final String url;
    public final long sizeBytes;
    public final String sha256;

    /**
     * The size comes first in the parameter list, ahead of the five strings. Checks run in the
     * order id, mode, archive suffix, path shape, URL, size, hash, and the first failure is the
     * one reported.
     */
    public ImageEngineRemoteBundleVariant(long j, String str, String str2, String str3, String str4, String str5) {
        this.variantId = str;
        this.id = str;
        this.conditioningMode = str2;
        this.archiveFile = str3;
        this.url = str4;
        this.sizeBytes = j;
        this.sha256 = str5;
        if (StringUtils.isBlank(str)) {
            throw new IllegalArgumentException("remote bundle variant id must not be blank.");
        }
        if (StringUtils.isBlank(str2)) {
            throw new IllegalArgumentException("remote bundle variant conditioning mode must not be blank.");
        }
        // Trims the path and turns backslashes into slashes, so "bundles\v1.zip" is checked as
        // "bundles/v1.zip".
        String normalizedPath = IntegerParser.replace(StringUtils.trim(str3).toString(), '\\', '/');
        // The suffix test ignores case, so "V1.ZIP" passes.
        if (!IntegerParser.endsWith(normalizedPath, ".zip", true)) {
            throw new IllegalArgumentException("remote bundle variant must be a .zip archive.");
        }
        // The path must be relative, without drive letters and without empty, "." or ".." segments.
        boolean z = false;
        // A blank path, a leading '/' or a drive prefix such as "C:" each leaves z false, so the
        // path fails.
        if (!StringUtils.isBlank(normalizedPath) && !StringUtils.startsWith(normalizedPath, '/') && !BooleanLabelAppender.findsPattern("^[A-Za-z]:", "compile(...)", normalizedPath)) {
            List segments = StringUtils.split(normalizedPath, new char[]{'/'}, 0, 6);
            z = true;
            if (!segments.isEmpty()) {
                Iterator it = segments.iterator();
                while (it.hasNext()) {
                    String str6 = (String) it.next();
                    // One empty, "." or ".." segment is enough to fail: "a//b.zip" and
                    // "x/../b.zip" are both rejected.
                    if (StringUtils.isBlank(str6) || str6.equals(".") || str6.equals("..")) {
                        z = false;
                        break;
                    }
                }
            }
        }
        if (!z) {
            throw new IllegalArgumentException("remote bundle variant path must be a safe relative path.");
        }
        if (!IntegerParser.startsWith(this.url, "https://", false)) {
            throw new IllegalArgumentException("remote bundle variant URL must use HTTPS.");
        }
        if (this.sizeBytes <= 0) {
            throw new IllegalArgumentException("remote bundle variant size must be positive.");
        }
        // Uppercase hex fails the shared pattern, so a digest must be lowercased before it is
        // passed in.
        if (!Sha256Validator.sha256Pattern.matches(this.sha256)) {
            throw new IllegalArgumentException("remote bundle variant SHA-256 must be 64 lowercase hex characters.");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageEngineRemoteBundleVariant)) {
            return false;
        }
        ImageEngineRemoteBundleVariant imageEngineRemoteBundleVariant = (ImageEngineRemoteBundleVariant) obj;
        return Intrinsics.areEqual(this.variantId, imageEngineRemoteBundleVariant.variantId) && Intrinsics.areEqual(this.conditioningMode, imageEngineRemoteBundleVariant.conditioningMode) && Intrinsics.areEqual(this.archiveFile, imageEngineRemoteBundleVariant.archiveFile) && Intrinsics.areEqual(this.url, imageEngineRemoteBundleVariant.url) && this.sizeBytes == imageEngineRemoteBundleVariant.sizeBytes && Intrinsics.areEqual(this.sha256, imageEngineRemoteBundleVariant.sha256);
    }

    public final int hashCode() {
        // Combines variantId, mode, archive and url with a 31 multiplier, then the size, and
        // finally adds the digest's hash.
        return this.sha256.hashCode() + HashUtils.hashLong(this.sizeBytes, HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(this.variantId.hashCode() * 31, 31, this.conditioningMode), 31, this.archiveFile), 31, this.url), 31);
    }

    public final String toString() {
        String str = this.variantId;
        String str2 = this.conditioningMode;
        String str3 = this.archiveFile;
        String str4 = this.url;
        long j = this.sizeBytes;
        String str5 = this.sha256;
        // The text labels variantId as id and archiveFile as file.
        StringBuilder v = HashUtils.builderOf("ImageEngineRemoteBundleVariant(id=", str, ", conditioningMode=", str2, ", file=");
        StringBuilderUtils.appendPair(v, str3, ", url=", str4, ", sizeBytes=");
        ComposeUtilsKt.appendLongPair(j, ", sha256=", str5, v);
        v.append(")");
        return v.toString();
    }
}
