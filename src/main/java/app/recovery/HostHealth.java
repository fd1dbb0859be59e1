/*
 * Immutable snapshot of seven host readiness flags plus a detail string, with value equality over
 * all eight fields. isReady combines five of the flags. sessionStoreInitialized and newUserProfile
 * are recorded, compared and printed, but they never affect readiness.
 */
package app.recovery;

import ee.l_2;
import app.hashing.HashUtils;
import pointer.icon.StringBuilderUtils;
import app.metadata.MetadataUtils;
import app.strings.BooleanLabelAppender;

public final class HostHealth {
	public final boolean authReady;
	public final boolean hostReady;
	public final boolean homeReadable;
	public final boolean newUserProfile;
	public final boolean providerConfigured;
	public final boolean sessionReaderReady;
	public final boolean sessionStoreInitialized;
	public final String detail;

	/**
	 * The arguments map in order to hostReady, homeReadable, sessionReaderReady,
	 * sessionStoreInitialized, newUserProfile, providerConfigured, authReady and detail.
	 */
	public HostHealth(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, String str) {
		l_2.i("detail", str);
		this.hostReady = z;
		this.homeReadable = z2;
		this.sessionReaderReady = z3;
		this.sessionStoreInitialized = z4;
		this.newUserProfile = z5;
		this.providerConfigured = z6;
		this.authReady = z7;
		this.detail = str;
	}

	/**
	 * Bit mask i forces flags to false: bit 1 hostReady, 2 homeReadable, 4 sessionReaderReady, 32
	 * providerConfigured, 64 authReady. z4 feeds providerConfigured and z5 feeds authReady.
	 * sessionStoreInitialized and newUserProfile are always false here. Example: i = 33 clears
	 * hostReady and providerConfigured and keeps z2, z3 and z5.
	 */
	public HostHealth(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, String str, int i) {
		this((i & 1) != 0 ? false : z, (i & 2) != 0 ? false : z2, (i & 4) != 0 ? false : z3, false, false, (i & 32) != 0 ? false : z4, (i & 64) != 0 ? false : z5, str);
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof HostHealth) {
			HostHealth hostHealth = (HostHealth) obj;
			return this.hostReady == hostHealth.hostReady && this.homeReadable == hostHealth.homeReadable && this.sessionReaderReady == hostHealth.sessionReaderReady && this.sessionStoreInitialized == hostHealth.sessionStoreInitialized && this.newUserProfile == hostHealth.newUserProfile && this.providerConfigured == hostHealth.providerConfigured && this.authReady == hostHealth.authReady && l_2.e(this.detail, hostHealth.detail);
		}
		return false;
	}

	public final int hashCode() {
		// Combines the flags in constructor order with multiplier 31, then adds detail's hash.
		// detail must be non-null for hashing.
		return this.detail.hashCode() + HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(Boolean.hashCode(this.hostReady) * 31, 31, this.homeReadable), 31, this.sessionReaderReady), 31, this.sessionStoreInitialized), 31, this.newUserProfile), 31, this.providerConfigured), 31, this.authReady);
	}

	public final boolean isReady() {
		// Example: all five checked flags true gives true even when sessionStoreInitialized is
		// false.
		return this.hostReady && this.homeReadable && this.sessionReaderReady && this.providerConfigured && this.authReady;
	}

	public final String toString() {
		// Each helper call ends with the label for the first flag of the next call, so labels and
		// values must keep the same order when a field is added.
		StringBuilder m = BooleanLabelAppender.startWithBooleans("DshHostHealth(hostReady=", ", homeReadable=", ", sessionReaderReady=", this.hostReady, this.homeReadable);
		StringBuilderUtils.appendBooleans(", sessionStoreInitialized=", ", newUserProfile=", m, this.sessionReaderReady, this.sessionStoreInitialized);
		StringBuilderUtils.appendBooleans(", providerConfigured=", ", authReady=", m, this.newUserProfile, this.providerConfigured);
		return MetadataUtils.finishWithBooleanAndString(", detail=", this.detail, ")", m, this.authReady);
	}
}
