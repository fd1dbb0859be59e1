/** Stands for a Compose pointer-icon callback argument that ActionDispatcher3 (kind 6) only casts and ignores (stand-in: no members). */
package pointer.icon;

public interface IconState {
}
