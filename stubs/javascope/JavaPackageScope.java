/** Stands for kotlin-reflect's LazyJavaPackageScope under the name javascope.JavaPackageScope (stand-in): its resolution context and package fragment. */
package javascope;

public class JavaPackageScope {
    public final app.agent.admin.AgentRuntimeHolder context;
    public final impl.PackageFragment packageFragment;

    public JavaPackageScope(app.agent.admin.AgentRuntimeHolder context, impl.PackageFragment packageFragment) {
        this.context = context;
        this.packageFragment = packageFragment;
    }
}
