/**
 * Stands for Compose foundation's TextContextMenuDataProvider under the name selection.SelectionLayout (stand-in
 * interface): positionOf = position(destinationCoordinates), where the menu opens (a packed Offset) in those
 * coordinates.
 */
package selection;

public interface SelectionLayout {
    long positionOf(layout.Coordinates destinationCoordinates);
}
