/*
 * Value holder for the result of checking a bundle: its root directory, the list of missing
 * components and an integrity message, with equals, hashCode and toString over all three.
 */
package com.ralbetro.mca;

import ee.l_2;
import format.BooleanLabelAppender;
import java.io.File;
import java.util.List;
import app.metadata.MetadataUtils;

public class MnnBundleContractCheck {
    public final File root;
    public final List missingComponents;
    public final String integrityMessage;

    public MnnBundleContractCheck(File root, List missingComponents, String integrityMessage) {
        // Only missingComponents goes through l_2.i; root and integrityMessage may be null, and
        // hashCode counts a null in either as 0.
        l_2.i("missingComponents", missingComponents);
        this.root = root;
        this.missingComponents = missingComponents;
        this.integrityMessage = integrityMessage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MnnBundleContractCheck)) {
            return false;
        }
        MnnBundleContractCheck mnnBundleContractCheck = (MnnBundleContractCheck) obj;
        return l_2.e(this.root, mnnBundleContractCheck.root) && l_2.e(this.missingComponents, mnnBundleContractCheck.missingComponents) && l_2.e(this.integrityMessage, mnnBundleContractCheck.integrityMessage);
    }

    public final int hashCode() {
        File file = this.root;
        // Root's hash times 31, the multiplier 31 and the list go to
        // BooleanLabelAppender.combineHash; the message hash is then added with no further factor.
        int listHash = BooleanLabelAppender.combineHash((file == null ? 0 : file.hashCode()) * 31, 31, this.missingComponents);
        String message = this.integrityMessage;
        return listHash + (message != null ? message.hashCode() : 0);
    }

    public final String toString() {
        return MetadataUtils.appendAndClose(new StringBuilder("MnnBundleContractCheck(root=").append(this.root).append(", missingComponents=")
                .append(this.missingComponents).append(", integrityMessage="), this.integrityMessage, ")");
    }
}
