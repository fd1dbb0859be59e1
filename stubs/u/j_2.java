/** Stands for Compose's Interaction under its short name u.j_2 (stand-in). */
package u;

public interface j_2 {
}
