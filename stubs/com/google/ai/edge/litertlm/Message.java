/** Stands for com.google.ai.edge.litertlm.Message, a LiteRT / LiteRT-LM class (native engine, not served) (stand-in value: a role and its Contents, made by system / user / tool / model). */
package com.google.ai.edge.litertlm;

public class Message {
    public final String role;
    public final Contents contents;

    Message(String role, Contents contents) {
        this.role = role;
        this.contents = contents;
    }

    public static Message system(Contents contents) {
        return new Message("system", contents);
    }

    public static Message user(Contents contents) {
        return new Message("user", contents);
    }

    public static Message tool(Contents contents) {
        return new Message("tool", contents);
    }

    public static Message model(Contents contents) {
        return new Message("model", contents);
    }

    @Override
    public String toString() {
        return "Message(role=" + role + ", contents=" + contents + ")";
    }
}
