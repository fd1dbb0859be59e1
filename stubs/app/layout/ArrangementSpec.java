/** Stands for Compose's Arrangement.Horizontal under the name app.layout.ArrangementSpec (a marker; layout.SpacedArrangement, the one value class, implements it). */
package app.layout;

public interface ArrangementSpec {
}
