/** Stands for Compose's Arrangement.HorizontalOrVertical (a spacing arrangement) under the name app.layout.SpacingSpec (stand-in: w.g, spacedBy, implements it). */
package app.layout;

public interface SpacingSpec {
}
