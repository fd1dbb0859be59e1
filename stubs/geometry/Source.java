/** Stands for Compose's IntRect under the name geometry.Source (stand-in: holds the g3.k_2 rect), as SingleEntryCache's popup position reader takes the anchor bounds. */
package geometry;

public final class Source {
    public final g3.k_2 rect;

    public Source(g3.k_2 rect) {
        this.rect = rect;
    }
}
