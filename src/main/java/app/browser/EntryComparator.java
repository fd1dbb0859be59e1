/*
 * Compares two FindMatch objects by score, handing the second argument's score to b_2.j first.
 */
package app.browser;

import java.util.Comparator;
import wl.b_2;

// Orders matches by descending score.
public final class EntryComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj1) {
        return b_2.j(((FindMatch)obj1).score, ((FindMatch)obj).score);
    }
}
