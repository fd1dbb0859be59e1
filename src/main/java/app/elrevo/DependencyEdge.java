/*
 * Pairs a dependency with an ordering position and a required flag; only the dependency is checked
 * non-null, and order accepts any int.
 */
package app.elrevo;

import app.lang.Checks;

public final class DependencyEdge {

    public final ToolPackageDependency dependency;

    public final int order;

    public final boolean required;

    public DependencyEdge(ToolPackageDependency toolPackageDependency, int i, boolean z) {
        Checks.checkParam("dependency", toolPackageDependency);
        this.dependency = toolPackageDependency;
        this.order = i;
        this.required = z;
    }
}
