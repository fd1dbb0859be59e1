/** Stands for Compose foundation's TextContextMenuKeys (stand-in: the keys of the text field items). */
package contextmenu;

public final class ContextMenuKeys {
    public static final Object CUT = new Key("Cut");
    public static final Object COPY = new Key("Copy");
    public static final Object PASTE = new Key("Paste");
    public static final Object SELECT_ALL = new Key("SelectAll");

    private ContextMenuKeys() {
    }

    private static final class Key {
        private final String name;

        Key(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name + "Key";
        }
    }
}
