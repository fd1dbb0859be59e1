/** Stands for com.jalvimex.sdk.bean.RuntimeIdValue (stand-in: members as the code names them; behaviour not reproduced). */
package com.jalvimex.sdk.bean;

public class RuntimeIdValue {
    public RuntimeIdValue() {
    }

    public static Object LLAMA_CPP;
}
