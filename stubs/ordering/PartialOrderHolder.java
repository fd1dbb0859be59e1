/** Stands for kotlin-reflect's default type checker (NewKotlinTypeChecker.Default) under the name ordering.PartialOrderHolder.instance (stand-in: kotlin-reflect is not on the class path, so its checks throw UnsupportedOperationException naming themselves). */
package ordering;

public final class PartialOrderHolder {
    public static final PartialOrder instance = new PartialOrder() {
        @Override
        public boolean isSubtype(typing.TypeValue subtype, typing.TypeValue supertype) {
            throw new UnsupportedOperationException("stand-in: PartialOrderHolder.isSubtype");
        }

        @Override
        public boolean compare(typing.TypeValue a, typing.TypeValue b) {
            throw new UnsupportedOperationException("stand-in: PartialOrderHolder.compare");
        }
    };

    private PartialOrderHolder() {
    }
}
