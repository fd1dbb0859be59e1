/*
 * Value record of one prefix-cache lookup: whether it hit, how many tokens were reused and an
 * optional reason string. It gives field-wise equality, a matching hash and a labelled string. It
 * also exposes a static set of four reason codes.
 */
package com.ralbetro.mca;

import app.task.SetFactory;
import app.runtime.Intrinsics;
import app.util.HashUtils;
import java.util.Set;

public final class PrefixCacheObservation {
	public final boolean hit;
    public final long reusedTokens;
	public final String reason;
	/**
	 * Fixed set of four reason strings, built once when the class loads.
	 */
	public static final Set unavailableReasons = SetFactory.of(new String[]{"not_requested", "not_attempted", "model_unloaded", "unknown"});
	
	/**
	 * No checks are made, so any token count, including zero or negative, and a null reason are
	 * stored as given.
	 */
	public PrefixCacheObservation(boolean hit, long reusedTokens, String reason) {
		this.hit = hit;
		this.reusedTokens = reusedTokens;
		this.reason = reason;
	}
	
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof PrefixCacheObservation)) {
			return false;
		} else {
			PrefixCacheObservation other1 = (PrefixCacheObservation)other;
			if (this.hit != other1.hit) {
				return false;
			} else if (this.reusedTokens != other1.reusedTokens) {
			return false;
			} else {
			return Intrinsics.areEqual(this.reason, other1.reason);
			}
		}
	}

	@Override
	public int hashCode() {
	      // The hash chains hit × 31, then reusedTokens via mixLong, then the reason hash, which
	      // is 0 when null. It covers the same three fields equals compares.
	      int hash = Boolean.hashCode(this.hit) * 31;
	      hash = HashUtils.mixLong(this.reusedTokens, hash, 31);
		  String r = this.reason;
	      hash += (r == null ? 0 : r.hashCode());
           return hash;
	   }

	   public String toString() {
		return HashUtils.appendTail(new StringBuilder("PrefixCacheObservation(hit=").append(this.hit).append(", reusedTokens=").append(this.reusedTokens), ", reason=", this.reason, ")");
	   }
}
