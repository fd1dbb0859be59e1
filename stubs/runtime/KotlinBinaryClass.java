/** Stands for kotlin-reflect's ReflectKotlinClass under the name runtime.KotlinBinaryClass (stand-in): a loaded class and the header its kotlin.Metadata gives. */
package runtime;

import header.HeaderKind;

public final class KotlinBinaryClass {
    public final Class<?> klass;
    public final Header header;

    public KotlinBinaryClass(Class<?> klass, kotlin.Metadata metadata) {
        this.klass = klass;
        this.header = new Header(HeaderKind.fromId(metadata.k()), metadata);
    }

    /** The class header: its kind and the metadata it was read from. */
    public static final class Header {
        public final HeaderKind kind;
        public final kotlin.Metadata metadata;

        Header(HeaderKind kind, kotlin.Metadata metadata) {
            this.kind = kind;
            this.metadata = metadata;
        }
    }
}
