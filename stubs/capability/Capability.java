/** Stands for a named capability GeckoUtils lists into JSON by name (plain stand-in: name). */
package capability;

public final class Capability {
    public final String name;

    public Capability(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
