/*
 * Holds one state of a model picker: the list of choices, the active model id, a busy flag and an
 * optional status text. equals checks the four fields in that order.
 */
package app.download;

import java.util.List;

public final class ModelSwitchState {
    public final List choices;
    public final String activeModelId;
    public final boolean busy;
    public final String status;

    /**
     * The arguments are the active id, status, list and busy flag, which differs from the field
     * order. Only the list passes the ee.l_2.i check, because hashCode reads choices directly.
     */
    public ModelSwitchState(String str, String str2, List list, boolean busy) {
        ee.l_2.i("choices", list);
        this.choices = list;
        this.activeModelId = str;
        this.busy = busy;
        this.status = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelSwitchState)) {
            return false;
        }
        ModelSwitchState modelSwitchState = (ModelSwitchState) obj;
        if (!ee.l_2.e(this.choices, modelSwitchState.choices)) {
            return false;
        }
        if (!ee.l_2.e(this.activeModelId, modelSwitchState.activeModelId)) {
            return false;
        }
        if (this.busy != modelSwitchState.busy) {
            return false;
        }
        return ee.l_2.e(this.status, modelSwitchState.status);
    }

    public final int hashCode() {
        int hashCode = this.choices.hashCode() * 31;
        String str = this.activeModelId;
        // A null activeModelId contributes 0 before l.e0_2.e folds in busy, and a null status
        // below also adds 0.
        int e = l.e0_2.e((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.busy);
        String str2 = this.status;
        return e + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        // The printed label is DshModelSwitchState, not the class name, and cf.a_2.q is given busy
        // and status to finish the text.
        StringBuilder sb = new StringBuilder("DshModelSwitchState(choices=");
        sb.append(this.choices);
        sb.append(", activeModelId=");
        sb.append(this.activeModelId);
        sb.append(", busy=");
        return cf.a_2.q(", status=", this.status, ")", sb, this.busy);
    }
}
