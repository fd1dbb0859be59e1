package wiring;

/**
 * The flag ChatActionHandler's input change (opcode 11) asks before it invalidates a pending chat image
 * preparation: the chat attachments controller's StateAccessor (ServiceWiring.createImageLibraryController builds
 * it as kind 21: true while the generation session holds a pending image translation or chat image action),
 * asked through invoke() each time.
 */
public final class LazyFlag {
    public final de.a_2 source;

    public LazyFlag(de.a_2 source) {
        this.source = source;
    }

    public final Object invoke() {
        return this.source.b();
    }
}
