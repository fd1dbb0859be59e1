/*
 * BackupArchiveResult carrying a BackupManifest and a plain archive file, with value equality over
 * both. manifest and plainArchive are dereferenced directly in equals and hashCode.
 */
package app.recovery;

import app.strings.BooleanLabelAppender;

import java.io.File;

public final class ValidArchive implements BackupArchiveResult {
	public final BackupManifest manifest;
	public final File plainArchive;

	public ValidArchive(BackupManifest manifest, File file) {
		this.manifest = manifest;
		this.plainArchive = file;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof ValidArchive) {
			ValidArchive validArchive = (ValidArchive) obj;
			return this.manifest.equals(validArchive.manifest) && this.plainArchive.equals(validArchive.plainArchive);
		}
		return false;
	}

	public final int hashCode() {
		// temporaryPlain is not a field. hashCode adds the constant Boolean.hashCode(false) and
		// toString prints it as false, so every instance reports the same value.
		return Boolean.hashCode(false) + BooleanLabelAppender.addHash(this.plainArchive, this.manifest.hashCode() * 31, 31);
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("Valid(manifest=");
		sb.append(this.manifest);
		sb.append(", plainArchive=");
		sb.append(this.plainArchive);
		sb.append(", temporaryPlain=false)");
		return sb.toString();
	}
}
