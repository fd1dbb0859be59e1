/*
 * A value holding the parts of a parsed URL. The protocol, origin and path are the main parts,
 * while userInfo, fragment and rawQuery may be null. equals compares all six fields. hashCode
 * follows the same order, with each null optional part adding 0. toString prints every field,
 * including userInfo, across three builder helpers.
 */
package auth.dsh;

import app.runtime3.StringFormatter;

import util.HashUtils;

import pointer.icon.StringBuilderUtils;

public final class ParsedUrl {
	public final String protocol;
	public final String origin;

	public final String path;
	public final String userInfo;
	public final String fragment;


	public final String rawQuery;

	/**
	 * Only origin goes through the ee.l_2.i check; the other five arguments are stored as given.
	 */
	public ParsedUrl(String protocol, String origin, String path, String userInfo, String fragment, String rawQuery) {

		ee.l_2.i("origin", origin);
		this.protocol = protocol;
		this.origin = origin;
		this.path = path;
		this.userInfo = userInfo;
		this.fragment = fragment;
		this.rawQuery = rawQuery;
	}


	public final boolean equals(Object p) {
		if(this == p) return true;
		if(!(p instanceof ParsedUrl)) return false;
		ParsedUrl parsedUrl =  (ParsedUrl)p;
		
		return ee.l_2.e(this.protocol, parsedUrl.protocol) && ee.l_2.e(this.origin, parsedUrl.origin)&&  ee.l_2.e(this.path, parsedUrl.path) && ee.l_2.e(this.userInfo, parsedUrl.userInfo)&&  ee.l_2.e(this.fragment, parsedUrl.fragment) && ee.l_2.e(this.rawQuery, parsedUrl.rawQuery);
	}

	/**
	 * Calls protocol.hashCode() directly, so hashing needs a non-null protocol. Origin and path go
	 * through HashUtils.mixString with multiplier 31, and the nullable tail parts fall back to 0.
	 */
	public final int hashCode() {
		int hash = HashUtils.mixString(HashUtils.mixString(this.protocol.hashCode() * 31, 31, this.origin), 31, this.path);
		hash = (hash + (this.userInfo == null ? 0 : this.userInfo.hashCode())) * 31;
		hash = (hash + (this.fragment == null ? 0 : this.fragment.hashCode())) * 31;
		return hash + (this.rawQuery != null ? this.rawQuery.hashCode() : 0);
	}


	/**
	 * The output order is protocol, origin, path, userInfo, fragment, rawQuery, closed by ")".
	 */
	public final String toString() {
		StringBuilder sb = HashUtils.startBuilder("ParsedUrl(protocol=", this.protocol, ", origin=", this.origin, ", path=");
		StringBuilderUtils.appendAll(sb, this.path, ", userInfo=", this.userInfo, ", fragment=");
		return StringFormatter.appendAndBuild(sb, this.fragment, ", rawQuery=", this.rawQuery, ")");
	}
}
