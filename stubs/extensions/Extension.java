/** Stands for a library extension point that names the extension type it handles (plain interface: getType()). */
package extensions;

public interface Extension {
    ExtensionType getType();
}
