/** Stands for com.jalvimex.sdk.bean.ModelType, a jalvimex SDK class (not served) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.jalvimex.sdk.bean;

public class ModelType {
    public ModelType() {
    }

    public static Object VLM;
}
