/** Stands for jackson-core's JsonParser under the name json.TokenSource (extends com.fasterxml.jackson.core.JsonParser). */
package json;

public abstract class TokenSource extends com.fasterxml.jackson.core.JsonParser {
    protected TokenSource() {
    }
}
