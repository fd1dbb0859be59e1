/** Stands for com.google.ai.edge.litertlm.Contents, a LiteRT / LiteRT-LM class (native engine, not served) (stand-in value: the ordered Content parts of one message). */
package com.google.ai.edge.litertlm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Contents {
    public final List<Content> contents;

    private Contents(List<Content> contents) {
        this.contents = Collections.unmodifiableList(new ArrayList<>(contents));
    }

    public static Contents of(List<? extends Content> contents) {
        return new Contents(new ArrayList<>(contents));
    }

    public static Contents of(Content... contents) {
        List<Content> list = new ArrayList<>();
        Collections.addAll(list, contents);
        return new Contents(list);
    }

    @Override
    public String toString() {
        return "Contents(" + contents + ")";
    }
}
