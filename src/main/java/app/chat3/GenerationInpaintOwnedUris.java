/*
 * Pairs the input and mask URI strings of an inpaint job as a value whose equality covers both.
 */
package app.chat3;

import app.tasks.Formatter;

public final class GenerationInpaintOwnedUris {

    public final String inputUri;

    public final String maskUri;

    public GenerationInpaintOwnedUris(String inputUri, String maskUri) {
        this.inputUri = inputUri;
        this.maskUri = maskUri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenerationInpaintOwnedUris)) {
            return false;
        }
        GenerationInpaintOwnedUris generationInpaintOwnedUris = (GenerationInpaintOwnedUris) obj;
        return ee.l_2.e(this.inputUri, generationInpaintOwnedUris.inputUri) && ee.l_2.e(this.maskUri, generationInpaintOwnedUris.maskUri);
    }

    @Override
    public final int hashCode() {
        // 31 times the input hash plus the mask hash; both fields are dereferenced, so a null URI
        // throws here even though equals compares them through ee.l_2.e.
        return this.maskUri.hashCode() + (this.inputUri.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Formatter.formatFields("GenerationInpaintOwnedUris(inputUri=", this.inputUri, ", maskUri=", this.maskUri, ")");
    }
}
