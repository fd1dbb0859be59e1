/** Stands for Google Play services' Api (a named client API with its client builder and key) under the name workflow4.e4_2 (stand-in: keeps the three). */
package workflow4;

public class e4_2 {
    public final String name;
    public final Object clientBuilder;
    public final Object clientKey;

    public e4_2(String name, Object clientBuilder, Object clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
