/** Stands for kotlin-reflect's LazyJavaPackageScope.KotlinClassLookupResult under the name lookup.LookupResult (stand-in): javascope.Found, NotFound or Skipped. */
package lookup;

public interface LookupResult {
}
