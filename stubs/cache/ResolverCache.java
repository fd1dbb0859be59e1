/** Stands for kotlin-reflect's JavaResolverCache under the name cache.ResolverCache (stand-in: the runtime's cache records nothing). */
package cache;

public interface ResolverCache {
}
