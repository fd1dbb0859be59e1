/** Stands for Jackson's StreamReadConstraints.Builder (a = max document length, b = max nesting depth, c = max number length, d = max string length, e = max name length; a() = build). */
package k7;

import com.fasterxml.jackson.core.StreamReadConstraints;

public class q_2 {
    public long a;
    public int b;
    public int c;
    public int d;
    public int e;

    public q_2(StreamReadConstraints defaults) {
        this.a = defaults.getMaxDocumentLength();
        this.b = defaults.getMaxNestingDepth();
        this.c = defaults.getMaxNumberLength();
        this.d = defaults.getMaxStringLength();
        this.e = defaults.getMaxNameLength();
    }

    public StreamReadConstraints a() {
        return StreamReadConstraints.builder().maxDocumentLength(a).maxNestingDepth(b).maxNumberLength(c).maxStringLength(d).maxNameLength(e).build();
    }
}
