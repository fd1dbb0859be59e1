/** Stands for kotlin-reflect's LazyJavaPackageFragment under the name impl.PackageFragment (stand-in): the package it holds. */
package impl;

public class PackageFragment {
    public final names.QualifiedName packageName;

    public PackageFragment(names.QualifiedName packageName) {
        this.packageName = packageName;
    }
}
