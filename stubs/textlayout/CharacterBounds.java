/** Stands for Compose's HorizontalPositionCache under the name textlayout.CharacterBounds (stand-in: asks the layout each time, no cache). */
package textlayout;

public class CharacterBounds {
    public final TextLayoutPaint paint;

    public CharacterBounds(TextLayoutPaint paint) {
        this.paint = paint;
    }

    /**
     * The horizontal position of offset: the primary or secondary horizontal of the layout (primary
     * chooses); upstream and cache are the original's (the character before the offset, and its cache)
     * and change nothing here.
     */
    public float getHorizontalPosition(int offset, boolean upstream, boolean cache, boolean primary) {
        return primary ? paint.layout.getPrimaryHorizontal(offset) : paint.layout.getSecondaryHorizontal(offset);
    }
}
