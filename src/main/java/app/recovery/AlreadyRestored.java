/*
 * TrashOutcome carrying the destination File of an item that was already restored. Equality and
 * hashing rest on destination alone.
 */
package app.recovery;

import ee.l_2;

import java.io.File;

public final class AlreadyRestored implements TrashOutcome {
	public final File destination;

	public AlreadyRestored(File destination) {
		this.destination = destination;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof AlreadyRestored)) {
			return false;
		}
		AlreadyRestored alreadyRestored = (AlreadyRestored) other;
		return l_2.e(this.destination, alreadyRestored.destination);
	}

	@Override
	public final int hashCode() {
		// destination.hashCode() is called directly, so hashing an instance with a null
		// destination throws a NullPointerException.
		return this.destination.hashCode();
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("AlreadyRestored(destination=");
		sb.append(this.destination);
		sb.append(')');
		return sb.toString();
	}
}
