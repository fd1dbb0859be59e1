/*
 * Wraps one eb.g0_2 model as a SchedulerMarkerInterface value. equals compares the wrapped models
 * with ee.l_2.e, while hashCode calls the model's own hashCode, which throws NullPointerException
 * for a null model.
 */
package com.ralbetro.mca;

public final class ChatModel implements SchedulerMarkerInterface {
    public final eb.g0_2 model;

    public ChatModel(eb.g0_2 model) {
        this.model = model;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatModel)) {
            return false;
        }
        return ee.l_2.e(this.model, ((ChatModel) obj).model);
    }

    @Override
    public int hashCode() {
        return this.model.hashCode();
    }

    @Override
    public String toString() {
        return "ChatModel(model=" + this.model + ")";
    }
}
