/** Stands for Compose's Orientation under the name app.runtime3.ScopeFactory: its values are app.runtime3.ScrollOrientation's. */
package app.runtime3;

public interface ScopeFactory {
    ScrollOrientation Vertical = ScrollOrientation.Vertical;
    ScrollOrientation Horizontal = ScrollOrientation.Horizontal;

    int ordinal();
}
