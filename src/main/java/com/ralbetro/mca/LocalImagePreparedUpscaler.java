/*
 * Holds the identity, display name, file location, SHA-256 and byte size of a prepared upscaler
 * model, and refuses to build one whose values are out of range. The constructor checks all five
 * fields after storing them, so any instance it returns has passed every check. toJson turns the
 * record into an org.json object and can leave out the path. equals, hashCode and toString all
 * read the same five fields.
 */
package com.ralbetro.mca;

import org.json.JSONException;
import org.json.JSONObject;

import appends.AppendSupport;
import checks.Checks;
import codegen.DataClassSupport;
import text.Strings;
import text.TextPattern;

/**
 * Validated description of a prepared local image upscaler model.
 */
public final class LocalImagePreparedUpscaler {

    /**
     * Lowercase hexadecimal only, 64 characters, the length of a SHA-256 digest written in hex; an
     * uppercase digest does not match.
     */
    public static final TextPattern SHA256_PATTERN =
            new TextPattern("[0-9a-f]{64}");
    /**
     * Accepts hex digits in either case, in groups of 8-4-4-4-12 joined by hyphens.
     */
    public static final TextPattern UUID_PATTERN = new TextPattern(
            "[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-"
                    + "[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-"
                    + "[0-9a-fA-F]{12}"
    );
    public final String upscalerId;

    public final String upscalerName;

    public final String upscalerPath;

    public final String sha256;

    public final long sizeBytes;

    /**
     * Always writes id, name, sha256 and sizeBytes. The path is added only when includePath is
     * true, which gives a form without the local file location.
     */
    public final JSONObject toJson(
            boolean includePath
    ) throws JSONException {

        JSONObject object =
                new JSONObject()

                        .put(
                                "id",
                                upscalerId
                        )

                        .put(
                                "name",
                                upscalerName
                        )

                        .put(
                                "sha256",
                                sha256
                        )

                        .put(
                                "sizeBytes",
                                sizeBytes
                        );

        if (includePath) {

            object.put(
                    "path",
                    upscalerPath
            );
        }

        Checks.checkExpression(
                "apply(...)",
                object
        );

        return object;
    }

    /**
     * Parameter checks on name, path and sha256 run first. The id gets no such check and is
     * validated only by the UUID pattern below. Fields are assigned before the range checks, but a
     * failing check throws out of the constructor, so no instance is returned.
     */
    public LocalImagePreparedUpscaler(
            String upscalerId,
            String upscalerName,
            String upscalerPath,
            String sha256,
            long sizeBytes
    ) {

        Checks.checkParameter(
                "name",
                upscalerName
        );
        Checks.checkParameter(
                "path",
                upscalerPath
        );
        Checks.checkParameter(
                "sha256",
                sha256
        );

        this.upscalerId = upscalerId;
        this.upscalerName = upscalerName;
        this.upscalerPath = upscalerPath;
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;

        if (
                !UUID_PATTERN.matches(
                        upscalerId
                )
        ) {

            throw new IllegalArgumentException(
                    "Upscaler id must be a UUID."
            );
        }

        // length() counts UTF-16 chars, so a 128-char name passes and a 129-char name fails. A
        // blank name fails whatever its length.
        if (
                Strings.isBlank(
                        upscalerName
                ) ||
                        upscalerName.length() > 128
        ) {

            throw new IllegalArgumentException(
                    "Upscaler name is invalid."
            );
        }

        // Same rule as the name, with a limit of 4096 chars.
        if (
                Strings.isBlank(
                        upscalerPath
                ) ||
                        upscalerPath.length() > 4096
        ) {

            throw new IllegalArgumentException(
                    "Upscaler path is invalid."
            );
        }

        if (
                !SHA256_PATTERN.matches(
                        sha256
                )
        ) {

            throw new IllegalArgumentException(
                    "Upscaler sha256 is invalid."
            );
        }

        // Accepted sizes are 16 through 2,147,483,648 bytes inclusive. 16 passes and 15 fails;
        // 2,147,483,648 passes and 2,147,483,649 fails, because the upper test is >=.
        if (
                16L > sizeBytes ||
                        sizeBytes >=
                                2_147_483_649L
        ) {

            throw new IllegalArgumentException(
                    "Upscaler size is invalid."
            );
        }
    }

    public final String getName() {

        return upscalerName;
    }

    /**
     * Compares id, name, path and sha256 in that order and stops at the first difference, then
     * compares the size. Two instances that differ only in path are unequal.
     */
    @Override
    public final boolean equals(
            Object other
    ) {

        if (this == other) {

            return true;
        }

        if (
                !(other instanceof LocalImagePreparedUpscaler)
        ) {

            return false;
        }

        LocalImagePreparedUpscaler that =
                (LocalImagePreparedUpscaler) other;

        if (
                !Checks.areEqual(
                        upscalerId,
                        that.upscalerId
                )
        ) {

            return false;
        }

        if (
                !Checks.areEqual(
                        upscalerName,
                        that.upscalerName
                )
        ) {

            return false;
        }

        if (
                !Checks.areEqual(
                        upscalerPath,
                        that.upscalerPath
                )
        ) {

            return false;
        }

        if (
                !Checks.areEqual(
                        sha256,
                        that.sha256
                )
        ) {

            return false;
        }

        return sizeBytes == that.sizeBytes;
    }

    /**
     * Starts from the id's hash times 31 and folds in name, path and sha256 with multiplier 31,
     * then adds the size's Long.hashCode. It reads the same five fields as equals, so equal
     * instances hash alike.
     */
    @Override
    public final int hashCode() {

        int hash =
                DataClassSupport.hashField(
                        DataClassSupport.hashField(
                                DataClassSupport.hashField(
                                        upscalerId.hashCode() * 31,
                                        31,
                                        upscalerName
                                ),
                                31,
                                upscalerPath
                        ),
                        31,
                        sha256
                );

        return Long.hashCode(sizeBytes) + hash;
    }

    /**
     * Unlike toJson, this text always includes the path.
     */
    @Override
    public final String toString() {

        StringBuilder builder =
                DataClassSupport.startBuilder(
                        "LocalImagePreparedUpscaler(id=",
                        upscalerId,
                        ", name=",
                        upscalerName,
                        ", path="
                );

        AppendSupport.appendAll(
                builder,
                upscalerPath,
                ", sha256=",
                sha256,
                ", sizeBytes="
        );

        return DataClassSupport.finish(
                sizeBytes,
                ")",
                builder
        );
    }
}
