/*
 * An interface with no members; implementing it only tags a type.
 */
package mediatek.contract;

public interface ChunkMarker {
}
