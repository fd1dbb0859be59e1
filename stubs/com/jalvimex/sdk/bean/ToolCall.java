/** Stands for com.jalvimex.sdk.bean.ToolCall, a jalvimex SDK class (not served) (stand-in: members as the code calls them; the code names it only as a type). */
package com.jalvimex.sdk.bean;

public class ToolCall {
}
