/** Stands for Compose ui Dialog's id factory lambda ({ UUID.randomUUID() }, remembered saveably) under the name window.metrics.UuidFactory. */
package window.metrics;

public final class UuidFactory implements functions.NoArgFunction<Object> {
    public static final UuidFactory INSTANCE = new UuidFactory();

    private UuidFactory() {
    }

    @Override
    public Object b() {
        return java.util.UUID.randomUUID();
    }
}
