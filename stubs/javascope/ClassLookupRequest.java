/** Stands for kotlin-reflect's LazyJavaPackageScope.FindClassRequest under the name javascope.ClassLookupRequest (stand-in): the class name asked for and, when known, its Java class. */
package javascope;

public final class ClassLookupRequest {
    public final naming.SimpleName className;
    public final javareflect.JavaClassModel javaClass;

    public ClassLookupRequest(naming.SimpleName className, javareflect.JavaClassModel javaClass) {
        this.className = className;
        this.javaClass = javaClass;
    }
}
