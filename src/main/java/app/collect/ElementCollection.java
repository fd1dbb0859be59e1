/*
 * Marker interface that extends Collection without adding any members.
 */
package app.collect;

import java.util.Collection;

public interface ElementCollection extends Collection {
}
