/*
 * Reports a health check's results: five readiness flags for the host, home readability, session
 * reader, session store and whether the user profile is new, plus detail text. A masked
 * constructor fills defaults before delegating to the full one, and equality, hashing and the
 * DshTrialHealthSnapshot text cover all six fields.
 */
package dsh.model;

import app.metadata.MetadataUtils;
import ee.Intrinsics;
import pointer.icon.StringBuilderUtils;
import text.BooleanLabelAppender;
import util.HashUtils;

public final class TrialHealthSnapshot {
    public final boolean hostReady;
    public final boolean homeReadable;
    public final boolean sessionReaderReady;
    public final boolean sessionStoreInitialized;
    public final boolean newUserProfile;
    public final String detail;

    // Flags whose bit is set in mask fall back to false; the last two flags are always false.
    public TrialHealthSnapshot(boolean hostReady, boolean homeReadable, boolean sessionReaderReady, String detail, int mask) {
        // Example: mask 5 is 1 plus 4, so hostReady and sessionReaderReady become false whatever
        // was passed, while homeReadable keeps its argument.
        this((mask & 1) != 0 ? false : hostReady, (mask & 2) != 0 ? false : homeReadable, (mask & 4) != 0 ? false : sessionReaderReady, false, false, detail);
    }

    /**
     * No null checks here, so detail is stored as given.
     */
    public TrialHealthSnapshot(boolean hostReady, boolean homeReadable, boolean sessionReaderReady, boolean sessionStoreInitialized, boolean newUserProfile, String detail) {
        this.hostReady = hostReady;
        this.homeReadable = homeReadable;
        this.sessionReaderReady = sessionReaderReady;
        this.sessionStoreInitialized = sessionStoreInitialized;
        this.newUserProfile = newUserProfile;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrialHealthSnapshot)) {
            return false;
        }
        TrialHealthSnapshot trialHealthSnapshot = (TrialHealthSnapshot) obj;
        return this.hostReady == trialHealthSnapshot.hostReady && this.homeReadable == trialHealthSnapshot.homeReadable && this.sessionReaderReady == trialHealthSnapshot.sessionReaderReady && this.sessionStoreInitialized == trialHealthSnapshot.sessionStoreInitialized && this.newUserProfile == trialHealthSnapshot.newUserProfile && Intrinsics.areEqual(this.detail, trialHealthSnapshot.detail);
    }

    @Override
    public final int hashCode() {
        // Starts with hostReady's hash, folds in the other four flags in declaration order with
        // factor 31, then adds detail's hash.
        return this.detail.hashCode() + HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(Boolean.hashCode(this.hostReady) * 31, 31, this.homeReadable), 31, this.sessionReaderReady), 31, this.sessionStoreInitialized), 31, this.newUserProfile);
    }

    @Override
    public final String toString() {
        boolean host = this.hostReady;
        boolean home = this.homeReadable;
        boolean reader = this.sessionReaderReady;
        boolean store = this.sessionStoreInitialized;
        boolean newProfile = this.newUserProfile;
        String detailText = this.detail;
        // The first two flags are written by one helper and the next two by another, then
        // newUserProfile and detail finish the text.
        StringBuilder sb = BooleanLabelAppender.startBooleans("DshTrialHealthSnapshot(hostReady=", ", homeReadable=", ", sessionReaderReady=", host, home);
        StringBuilderUtils.appendBooleanPair(", sessionStoreInitialized=", ", newUserProfile=", sb, reader, store);
        return MetadataUtils.appendBoolAndStrings(", detail=", detailText, ")", sb, newProfile);
    }
}
