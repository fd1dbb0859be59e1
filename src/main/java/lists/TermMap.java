package lists;

import java.util.LinkedHashMap;

/**
 * The term index of the summary evidence search (AppServiceHub's evidence index, termIndex): each
 * lower-case token to the set of entry positions holding it, in first-seen order.
 */
public final class TermMap extends LinkedHashMap {
}
