/** Stands for the type key an extensions.Extension handles (plain stand-in: a named key, equal by name). */
package extensions;

public final class ExtensionType {
    public final String name;

    public ExtensionType(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExtensionType && name.equals(((ExtensionType) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
