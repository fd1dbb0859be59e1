package iterating;

import java.util.Iterator;

/** An iterator as the summary evidence search walks its query tokens (ChatActionHandler case 9: hasNext through this name). */
public interface CheckedIterator extends Iterator {
}
