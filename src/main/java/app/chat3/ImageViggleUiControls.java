/*
 * Holds the text of the steps and CFG scale fields, each with an auto flag and a user-edited flag.
 * Instances compare, hash and print over all six fields.
 */
package app.chat3;

import app.builders.BooleanLabelAppender;
import app.hashing.HashUtils;
import pointer.icon.StringBuilderUtils;

public final class ImageViggleUiControls {

    public final String stepsText;
    public final String cfgScaleText;
    public final boolean autoSteps;
    public final boolean autoCfg;
    public final boolean stepsEditedByUser;
    public final boolean cfgEditedByUser;

    /**
     * Both strings go to ee.l_2.i under their parameter names before any field is set. The four
     * flags are stored as given.
     */
    public ImageViggleUiControls(String stepsText, String cfgScaleText, boolean autoSteps, boolean autoCfg, boolean stepsEditedByUser, boolean cfgEditedByUser) {
        ee.l_2.i("stepsText", stepsText);
        ee.l_2.i("cfgScaleText", cfgScaleText);
        this.stepsText = stepsText;
        this.cfgScaleText = cfgScaleText;
        this.autoSteps = autoSteps;
        this.autoCfg = autoCfg;
        this.stepsEditedByUser = stepsEditedByUser;
        this.cfgEditedByUser = cfgEditedByUser;
    }

    /**
     * Compares the six fields in declaration order, the strings via ee.l_2.e and the flags with
     * !=. The first mismatch returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageViggleUiControls)) {
            return false;
        }
        if (!ee.l_2.e(this.stepsText, ((ImageViggleUiControls) other).stepsText)) {
            return false;
        }
        if (!ee.l_2.e(this.cfgScaleText, ((ImageViggleUiControls) other).cfgScaleText)) {
            return false;
        }
        if (this.autoSteps != ((ImageViggleUiControls) other).autoSteps) {
            return false;
        }
        if (this.autoCfg != ((ImageViggleUiControls) other).autoCfg) {
            return false;
        }
        if (this.stepsEditedByUser != ((ImageViggleUiControls) other).stepsEditedByUser) {
            return false;
        }
        return this.cfgEditedByUser == ((ImageViggleUiControls) other).cfgEditedByUser;
    }

    /**
     * Starts from stepsText.hashCode() times 31 and folds cfgScaleText and three flags through the
     * HashUtils helpers in equals order. It then adds Boolean.hashCode of cfgEditedByUser. Keep
     * this order matched to equals when adding a field.
     */
    public int hashCode() {
        int hash = this.stepsText.hashCode() * 31;
        hash = HashUtils.combineString(hash, 31, this.cfgScaleText);
        hash = HashUtils.combineBoolean(hash, 31, this.autoSteps);
        hash = HashUtils.combineBoolean(hash, 31, this.autoCfg);
        hash = HashUtils.combineBoolean(hash, 31, this.stepsEditedByUser);
        return Boolean.hashCode(this.cfgEditedByUser) + hash;
    }

    /**
     * The label strings are handed to the helpers in field order, each label ahead of the value it
     * names. The closing ")" is passed to appendAndClose.
     */
    public String toString() {
        StringBuilder sb = HashUtils.builderFromStrings("ImageViggleUiControls(stepsText=", this.stepsText, ", cfgScaleText=", this.cfgScaleText, ", autoSteps=");
        StringBuilderUtils.appendBooleanPair(", autoCfg=", ", stepsEditedByUser=", sb, this.autoSteps, this.autoCfg);
        return BooleanLabelAppender.appendAndClose(", cfgEditedByUser=", ")", sb, this.stepsEditedByUser, this.cfgEditedByUser);
    }
}
