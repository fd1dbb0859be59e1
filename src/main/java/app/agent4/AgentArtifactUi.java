/*
 * Immutable value describing one artifact for display: an id, a relative path, a media type,
 * preformatted size, status and creation texts, a shortened digest and a committed flag. The
 * constructor passes the five leading strings, each with its name, to l_2.i and then stores all
 * eight fields; statusText and createdText skip that step. equals, hashCode and toString each walk
 * the eight fields in declared order, so a new field has to be added to all three.
 */
package app.agent4;

import ee.l_2;
import util.HashUtils;
import pointer.icon.StringBuilderUtils;
import text.BooleanLabelAppender;
import app.runtime3.StringFormatter;

public final class AgentArtifactUi {

	public final String artifactId;

	public final String relativePath;

	public final String mediaType;

	public final String sizeText;

	public final String sha256Short;

	public final boolean committed;

	public final String statusText;

	public final String createdText;

	/**
	 * The parameters follow the field order, so callers pass the eight values in the sequence the
	 * fields are declared.
	 */
	public AgentArtifactUi(String artifactId, String relativePath, String mediaType, String sizeText, String sha256Short, boolean committed, String statusText, String createdText) {
		l_2.i("artifactId", artifactId);
		l_2.i("relativePath", relativePath);
		l_2.i("mediaType", mediaType);
		l_2.i("sizeText", sizeText);
		l_2.i("sha256Short", sha256Short);
		this.artifactId = artifactId;
		this.relativePath = relativePath;
		this.mediaType = mediaType;
		this.sizeText = sizeText;
		this.sha256Short = sha256Short;
		this.committed = committed;
		this.statusText = statusText;
		this.createdText = createdText;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AgentArtifactUi)) {
			return false;
		}
		AgentArtifactUi artifactUi = (AgentArtifactUi) obj;
		if (!l_2.e(artifactId, artifactUi.artifactId)) {
			return false;
		}
		if (!l_2.e(relativePath, artifactUi.relativePath)) {
			return false;
		}
		if (!l_2.e(mediaType, artifactUi.mediaType)) {
			return false;
		}
		if (!l_2.e(sizeText, artifactUi.sizeText)) {
			return false;
		}
		if (!l_2.e(sha256Short, artifactUi.sha256Short)) {
			return false;
		}
		if (committed != artifactUi.committed) {
			return false;
		}
		if (!l_2.e(statusText, artifactUi.statusText)) {
			return false;
		}
		if (!l_2.e(createdText, artifactUi.createdText)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Starts from artifactId's hash times 31 and folds in each later field through the
		// HashUtils helpers with multiplier 31, with the committed flag in its declared place
		// between sha256Short and statusText.
		int hash = HashUtils.hashString(HashUtils.hashBoolean(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(artifactId.hashCode() * 31, 31, relativePath), 31, mediaType), 31, sizeText), 31, sha256Short), 31, committed), 31, statusText);
		// createdText is added last, with no further multiply; a null createdText contributes 0
		// instead of throwing.
		return (createdText == null ? 0 : createdText.hashCode()) + hash;
	}

	@Override
	public final String toString() {
		// The text is built across several helpers, and each one receives the label of the next
		// field. Reordering fields therefore means changing the labels passed at every step.
		StringBuilder sb = HashUtils.concatFields("AgentArtifactUi(artifactId=", artifactId, ", relativePath=", relativePath, ", mediaType=");
		StringBuilderUtils.appendFields(sb, mediaType, ", sizeText=", sizeText, ", sha256Short=");
		BooleanLabelAppender.appendBooleanLabel(sha256Short, ", committed=", ", statusText=", sb, committed);
		return StringFormatter.appendFields(sb, statusText, ", createdText=", createdText, ")");
	}
}
