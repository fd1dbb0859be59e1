/** Stands for Compose's Arrangement.HorizontalOrVertical (an arrangement both rows and columns take, e.g. SpaceBetween) under the name foundation.SharedArrangement (stand-in; layout.SpacedArrangement, the one arrangement value class, implements it). */
package foundation;

public interface SharedArrangement {
}
