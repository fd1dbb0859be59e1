/** Stands for w6.SizedEntry, an R8-renamed class of AndroidX (collection, savedstate, tracing) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package w6;

public class SizedEntry {
    public SizedEntry() {
    }

    /** The entry's size (SortComparator kind 15 sorts smaller first). */
    public int size;
}
