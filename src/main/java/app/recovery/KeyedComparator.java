/*
 * One comparator for nine orderings, picked by sortKey. Keys 0, 2, 3 and 5 pass the two File names
 * to wl.b_2.j, key 1 passes BackupEntry paths, and keys 4 and 6–8 swap the arguments. Any key
 * other than 0–7 falls to the JournalState case. The casts are unchecked, so elements of the wrong
 * type throw ClassCastException.
 */
package app.recovery;

import java.io.File;
import java.util.Comparator;

public final class KeyedComparator implements Comparator {
  /**
   * Fixed at construction; it decides which element type compare casts to.
   */
  public final int sortKey;

  public KeyedComparator(int sortKey) {
    this.sortKey = sortKey;
  }

  @Override
  public final int compare(Object o, Object o2) {
    switch (sortKey) {
        case 0:
            return wl.b_2.j(((File) o).getName(), ((File) o2).getName());
        case 1:
            return wl.b_2.j(((BackupEntry) o).path, ((BackupEntry) o2).path);
        case 2:
            return wl.b_2.j(((File) o).getName(), ((File) o2).getName());
        case 3:
            return wl.b_2.j(((File) o).getName(), ((File) o2).getName());
        case 4:
            // Descending by index.
            return wl.b_2.j(((JournalStep) o2).index, ((JournalStep) o).index);
        case 5:
            return wl.b_2.j(((File) o).getName(), ((File) o2).getName());
        case 6:
            // Newest first.
            return wl.b_2.j(((SessionRef) o2).modifiedAtMillis, ((SessionRef) o).modifiedAtMillis);
        case 7:
            // Newest first.
            return wl.b_2.j(((TrashEntry) o2).removedAtMillis, ((TrashEntry) o).removedAtMillis);
        default:
            // Newest first.
            return wl.b_2.j(((JournalState) o2).atMillis, ((JournalState) o).atMillis);
    }
  }
}
