/*
 * Value object for one mount source path; equality and hashing use source alone, and the text form
 * always prints target=null.
 */
package app.container;

public final class ContainerMount {
    public final String source;

    public ContainerMount(String source) {
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ContainerMount) {
            ContainerMount containerMount = (ContainerMount) obj;
            if (this.source.equals(containerMount.source)) {
                return true;
            }
        }
        return false;
    }

    /**
     * source is dereferenced here and in equals, so a mount needs a non-null source before it is
     * hashed or compared.
     */
    @Override
    public final int hashCode() {
        return this.source.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return s.z_2.j("DshContainerMount(source=", this.source, ", target=null)");
    }
}
