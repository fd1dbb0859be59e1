/** Stands for Compose's Orientation under the name app.runtime3.Orientation: its values are app.runtime3.ScrollOrientation's. */
package app.runtime3;

public interface Orientation {
    ScrollOrientation Vertical = ScrollOrientation.Vertical;
    ScrollOrientation Horizontal = ScrollOrientation.Horizontal;

    int ordinal();
}
