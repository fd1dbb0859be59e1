/** Stands for jackson-core's SerializableString under the name json.PreparedString (stand-in: the code's SerializedString implements it and reads none of its members). */
package json;

public interface PreparedString {
}
