/** Stands for kotlin-reflect's LazyJavaResolverContext under the name javatypes.TypeResolutionContext (stand-in interface). */
package javatypes;

public interface TypeResolutionContext {
}
