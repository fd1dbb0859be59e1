/** Stands for kotlin-reflect's ReflectJavaClassFinder / ReflectKotlinClassFinder under the name runtime.ClassFinder (stand-in): classes looked up through one class loader. */
package runtime;

public final class ClassFinder {
    public final ClassLoader classLoader;

    public ClassFinder(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    /** The Kotlin binary class at locator (app.dsh.TaggedHolder kind 18 holding it), or null when no such Kotlin class loads. */
    public app.dsh.TaggedHolder findBinaryClass(names.ClassLocator locator, metadata.MetadataVersionInfo version) {
        String relative = locator.relativePath.path.value.replace('.', '$');
        String binaryName = locator.packagePath.path.isRoot() ? relative : locator.packagePath.path.value + "." + relative;
        Class<?> klass = app.toolpkg.ModelSupport.loadClassOrNull(classLoader, binaryName);
        KotlinBinaryClass binaryClass = klass == null ? null : binary.BinaryClassFactory.create(klass);
        return binaryClass == null ? null : new app.dsh.TaggedHolder(binaryClass, 18);
    }
}
