/** Stands for kotlin-reflect's ReceiverValue (getType under its R8 name c(), giving the te.TypeRef type stand-in). */
package values;

public interface TypedValue {
    te.TypeRef c();
}
