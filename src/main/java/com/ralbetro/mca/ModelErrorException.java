/*
 * IllegalStateException that always carries kind MODEL_ERROR; the message reaches the superclass
 * before it is passed to ee.l_2.i.
 */
package com.ralbetro.mca;

public final class ModelErrorException extends IllegalStateException {

    public final DefinitionListResult kind;

    public ModelErrorException(String str) {
        super(str);
        ee.l_2.i("message", str);
        this.kind = DefinitionListResult.MODEL_ERROR;
    }
}
