/** Stands for com.jalvimex.sdk.bean.ModelType (stand-in: members as the code names them; behaviour not reproduced). */
package com.jalvimex.sdk.bean;

public class ModelType {
    public ModelType() {
    }

    public static Object VLM;
}
