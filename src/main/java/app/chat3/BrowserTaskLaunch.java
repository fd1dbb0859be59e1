/*
 * Immutable value describing how a browser task is launched: an owner, a starting URL, a kind,
 * optional session and message ids, and an optional query. The constructor derives kind and query
 * from a flag word. equals, hashCode and toString all cover the same six fields, and toString also
 * prints a fixed conversationRevision=null.
 */
package app.chat3;

import app.runtime3.StringFormatter;
import app.util.HashUtils;

public final class BrowserTaskLaunch {
	public final String owner;
	public final String initialUrl;
	public final AbstractFactory kind;
	public final String sessionId;
	public final String messageId;
	public final String query;
	
	public BrowserTaskLaunch(final int flags, final String owner, final String initialUrl, final String sessionId, final String messageId, final String query) {
		final AbstractFactory search = AbstractFactory.SEARCH;
		// Bit 4 of flags picks SOURCE, otherwise SEARCH; for example flags 0x44 gives SOURCE and
		// flags 0 gives SEARCH.
		final AbstractFactory kindTemp = (flags & 4) != 0 ? AbstractFactory.SOURCE : search;
		ee.l_2.i("owner", owner);
		ee.l_2.i("initialUrl", initialUrl);
		// Bit 0x40 discards the given query, so flags 0x44 stores a null query whatever was
		// passed.
		String queryTemp = (flags & 0x40) != 0 ? null : query;
		this.owner = owner;
		this.initialUrl = initialUrl;
		this.kind = kindTemp;
		this.sessionId = sessionId;
		this.messageId = messageId;
		this.query = queryTemp;
	}
	
	@Override
	public final boolean equals(final Object o) {
		if (this != o) {
			if (!(o instanceof BrowserTaskLaunch)) {
				return false;
			}
			final BrowserTaskLaunch browserTaskLaunch = (BrowserTaskLaunch) o;
			// kind is compared by reference; the other five fields go through ee.l_2.e pairwise.
			if (!ee.l_2.e(this.owner, browserTaskLaunch.owner) || !ee.l_2.e(this.initialUrl, browserTaskLaunch.initialUrl) || this.kind != browserTaskLaunch.kind || !ee.l_2.e(this.sessionId, browserTaskLaunch.sessionId) || !ee.l_2.e(this.messageId, browserTaskLaunch.messageId) || !ee.l_2.e(this.query, browserTaskLaunch.query)) {
				return false;
			}
		}
		return true;
	}
	@Override
	public final int hashCode() {
		final int hashCombine = HashUtils.hashCombine(this.owner.hashCode() * 31, 31, this.initialUrl);
		final int n = (hashCombine + this.kind.hashCode()) * 31;
		final String sessionId = this.sessionId;
		int n2 = 0;
		int hashCode;
		// sessionId, messageId and query may be null, and each then contributes 0 to the running
		// sum.
		if (sessionId == null) {
			hashCode = 0;
		}
		else {
			hashCode = sessionId.hashCode();
		}
		final int n3 = (n + hashCode) * 31;
		final String messageId = this.messageId;
		if (messageId == null) {
			hashCode = 0;
		}
		else {
			hashCode = messageId.hashCode();
		}
		final int n4 = n3 + hashCode;
		final String query = this.query;
		if (query != null) {
			n2 = query.hashCode();
		}
		// the always-null conversationRevision adds a zero term, hence 31 * 31
		return n4 * 961 + n2;
	}
	@Override
	public final String toString() {
		return StringFormatter.finish(HashUtils.startBuilder("BrowserTaskLaunch(owner=", this.owner, ", initialUrl=", this.initialUrl, ", kind=").append(this.kind).append(", sessionId=").append(this.sessionId).append(", messageId="), this.messageId, ", conversationRevision=null, query=", this.query, ")");
	}
}
