/** Stands for com.jalvimex.sdk.bean.RuntimeIdValue, the jalvimex SDK's runtime ids (not served) (stand-in: the ids the code names, as the SDK's lowercase runtime_id strings, beside the tree's ComputeUnitValue). */
package com.jalvimex.sdk.bean;

public enum RuntimeIdValue {
    LLAMA_CPP("llama_cpp"),
    QAIRT("qairt");

    private final String value;

    RuntimeIdValue(String value) {
        this.value = value;
    }

    /** The runtime_id string a create input carries. */
    public String getValue() {
        return value;
    }
}
