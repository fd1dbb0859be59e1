/** Stands for com.jalvimex.sdk.bean.GenerationConfig (stand-in: members as the code names them; behaviour not reproduced). */
package com.jalvimex.sdk.bean;

public class GenerationConfig {
}
