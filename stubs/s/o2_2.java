/** Stands for Compose's Orientation under its short name s.o2_2: its values are app.runtime3.ScrollOrientation's (the one enum, which implements it). */
package s;

public interface o2_2 {
    o2_2 Vertical = app.runtime3.ScrollOrientation.Vertical;
    o2_2 Horizontal = app.runtime3.ScrollOrientation.Horizontal;
}
