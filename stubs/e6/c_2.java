/** Stands for R8-merged Room EntityUpsertAdapter (insert adapter, update adapter) and the savedstate SavedStateRegistryController (s_3 = its registry) under one short name (stand-in). */
package e6;

public class c_2 {
    /** Insertion adapter, or the registry owner's implementation. */
    public final Object first;
    /** Update adapter (upsert form only). */
    public final Object second;
    /** The registry the controller holds (controller form); null in the others. */
    public Object s_3;

    /** Controller form: holds a registry over impl. */
    public c_2(Object impl) {
        this.first = impl;
        this.second = null;
        this.s_3 = new c_2(impl, null);
    }

    /** Upsert form, and the registry form when second is null. */
    public c_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * EntityUpsertAdapter.upsert under its short name. The upsert form's work is in
     * app.agent2.ToolHelper, which overrides this; a plain c_2 does not upsert.
     */
    public void k0(androidx.sqlite.SQLiteConnection connection, Object entity) {
        throw new UnsupportedOperationException("e6.c_2.k0 (EntityUpsertAdapter.upsert): build the adapter as app.agent2.ToolHelper");
    }

    /** kotlin-reflect's AnnotationDeserializer.deserialize under this short name (the loader's delegate for type annotations); not reproduced. */
    public Object F(proto.AnnotationProto annotation, metadata.NameLookup nameResolver) {
        throw new UnsupportedOperationException("e6.c_2.F (AnnotationDeserializer.deserialize)");
    }
}
