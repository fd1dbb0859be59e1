/** Stands for kotlin-reflect's KotlinTypeRefiner under the name refinement.TypeRefiner (stand-in interface). */
package refinement;

public interface TypeRefiner {
}
