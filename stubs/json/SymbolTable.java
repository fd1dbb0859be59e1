/** Stands for jackson-core's StreamWriteConstraints under the name json.SymbolTable (extends it; made with Jackson's default limit). */
package json;

import com.fasterxml.jackson.core.StreamWriteConstraints;

public class SymbolTable extends StreamWriteConstraints {
    public SymbolTable() {
        super(StreamWriteConstraints.defaults().getMaxNestingDepth());
    }
}
