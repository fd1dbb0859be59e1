package text.buffer;

/** The merged comparators under the name TaskPackageCodec uses; OrderComparator does the work. */
public final class BufferComparator extends OrderComparator {
    public BufferComparator(int kind) {
        super(kind);
    }
}
