/** Stands for kotlin-reflect's EnumEntrySyntheticClassDescriptor under the name impl.EnumEntryClass (stand-in): an enum entry seen as a class of its enum, with its lazily computed member names. */
package impl;

public final class EnumEntryClass implements descriptors.ClassDescriptor {
    public final storage.Storage storage;
    public final descriptors.ClassDescriptor enumClass;
    public final naming.SimpleName name;
    public final storage.LazyValue enumMemberNames;
    public final annotations.Annotations annotations;
    public final Object source;

    private EnumEntryClass(storage.Storage storage, descriptors.ClassDescriptor enumClass, naming.SimpleName name, storage.LazyValue enumMemberNames, annotations.Annotations annotations, Object source) {
        this.storage = storage;
        this.enumClass = enumClass;
        this.name = name;
        this.enumMemberNames = enumMemberNames;
        this.annotations = annotations;
        this.source = source;
    }

    public static EnumEntryClass create(storage.Storage storage, descriptors.ClassDescriptor enumClass, naming.SimpleName name, storage.LazyValue enumMemberNames, annotations.Annotations annotations, Object source) {
        return new EnumEntryClass(storage, enumClass, name, enumMemberNames, annotations, source);
    }

    /** An enum entry is as visible as its enum: public. */
    @Override
    public Object getVisibility() {
        return "public";
    }
}
