/*
 * Describes an image model bundle: a schema, a manifest digest, an optional recommendation id and
 * revision, negative-prompt support, its generation profiles and a default profile. The
 * constructor rejects, in that order, an empty profile list, a default absent from the list, and a
 * digest that fails sha256Pattern, each with IllegalArgumentException. findProfile then picks the
 * first listed profile that fits a requested width, height and step count.
 */
package com.ralbetro.mca;

import ah.o_2;
import pointer.icon.StringBuilderUtils;
import ee.l_2;
import hashing.HashUtils;
import java.util.ArrayList;
import java.util.Iterator;

public final class MediaTekImageProductContract {
    public final String schema;
    public final String manifestSha256;
    public final String recommendationId;
    public final String recommendationRevision;
    public final boolean supportsNegativePrompt;
    public final ArrayList profiles;
    public final MediaTekImageProfile defaultProfile;
    /**
     * The regex is anchored at both ends and accepts exactly 64 characters from 0-9 and a-f, so
     * uppercase hex or a 63-character value does not fit it.
     */
    public static final o_2 sha256Pattern = new o_2("^[0-9a-f]{64}$");

    public MediaTekImageProductContract(String schema, String manifestSha256, String recommendationId, String recommendationRevision, boolean supportsNegativePrompt, ArrayList profiles, MediaTekImageProfile defaultProfile) {
        l_2.i("schema", schema);
        l_2.i("defaultProfile", defaultProfile);
        this.schema = schema;
        this.manifestSha256 = manifestSha256;
        this.recommendationId = recommendationId;
        this.recommendationRevision = recommendationRevision;
        this.supportsNegativePrompt = supportsNegativePrompt;
        this.profiles = profiles;
        this.defaultProfile = defaultProfile;
        // profiles.isEmpty and profiles.contains are called on the argument, so a null profile
        // list throws NullPointerException here rather than IllegalArgumentException.
        if (profiles.isEmpty()) {
            throw new IllegalArgumentException("MediaTek image bundle must declare generation profiles.");
        }
        // contains compares with equals, so the default must equal one listed profile but need not
        // be the same instance.
        if (!profiles.contains(defaultProfile)) {
            throw new IllegalArgumentException("MediaTek default profile must be declared.");
        }
        if (!sha256Pattern.f(manifestSha256)) {
            throw new IllegalArgumentException("MediaTek component manifest identity must be a SHA-256 digest.");
        }
    }

    public final MediaTekImageProfile getDefaultProfile() {
        return this.defaultProfile;
    }

    public final String getSchema() {
        return this.schema;
    }

    // A null argument matches any profile on that dimension.
    public final MediaTekImageProfile findProfile(Integer width, Integer height, Integer steps) {
        Object next;
        Iterator it = this.profiles.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            MediaTekImageProfile profile = (MediaTekImageProfile) next;
            if ((width == null || width.intValue() == profile.width) && ((height == null || height.intValue() == profile.height) && (steps == null || profile.supportedSteps.contains(steps)))) {
                break;
            }
        }
        return (MediaTekImageProfile) next;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MediaTekImageProductContract) {
                MediaTekImageProductContract mediaTekImageProductContract = (MediaTekImageProductContract) obj;
                // All seven fields must agree. manifestSha256 is compared with String.equals on
                // this side, so it must be non-null here.
                if (l_2.e(this.schema, mediaTekImageProductContract.schema) && this.manifestSha256.equals(mediaTekImageProductContract.manifestSha256) && l_2.e(this.recommendationId, mediaTekImageProductContract.recommendationId) && l_2.e(this.recommendationRevision, mediaTekImageProductContract.recommendationRevision) && this.supportsNegativePrompt == mediaTekImageProductContract.supportsNegativePrompt && this.profiles.equals(mediaTekImageProductContract.profiles) && l_2.e(this.defaultProfile, mediaTekImageProductContract.defaultProfile)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.hashString(this.schema.hashCode() * 31, 31, this.manifestSha256);
        String id = this.recommendationId;
        // A null recommendation id or revision contributes 0 at its step of the 31-based fold, so
        // either may be null without failing the hash.
        int withId = (hash + (id == null ? 0 : id.hashCode())) * 31;
        String revision = this.recommendationRevision;
        return this.defaultProfile.hashCode() + StringBuilderUtils.hashList(this.profiles, HashUtils.hashBoolean((withId + (revision != null ? revision.hashCode() : 0)) * 31, 31, this.supportsNegativePrompt), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("MediaTekImageProductContract(schema=", this.schema, ", manifestSha256=", this.manifestSha256, ", recommendationId=");
        StringBuilderUtils.appendFields(builder, this.recommendationId, ", recommendationRevision=", this.recommendationRevision, ", supportsNegativePrompt=");
        builder.append(this.supportsNegativePrompt);
        builder.append(", profiles=");
        builder.append(this.profiles);
        builder.append(", defaultProfile=");
        builder.append(this.defaultProfile);
        builder.append(")");
        return builder.toString();
    }
}
