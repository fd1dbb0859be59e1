/*
 * Orders HttpMethod values alphabetically by enum name rather than by declaration order.
 */
package app.capability;

import access.capability.HttpMethod;
import wl.Comparisons;

import java.util.Comparator;

public final class ModeNameComparator implements Comparator {
	@Override
	public final int compare(Object obj, Object obj2) {
		return Comparisons.compareValues(((HttpMethod) obj).name(), ((HttpMethod) obj2).name());
	}
}
