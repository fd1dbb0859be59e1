/** Stands for Kotlin metadata's NameResolver (plain interface: the string table and qualified class names of a class file's metadata). */
package metadata;

public interface NameLookup {
    String getString(int index);

    String qualifiedClassName(int index);

    boolean isLocalClassName(int index);
}
