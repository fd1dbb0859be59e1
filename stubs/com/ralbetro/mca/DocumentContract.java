/** Stands for AndroidX's document-picker contract under the name com.ralbetro.mca.DocumentContract (the video workspace's import / export launchers; extends the stand-in PickerContract, whose boolean form opens one document and gives its Uri or null). */
package com.ralbetro.mca;

public class DocumentContract extends PickerContract {
    public DocumentContract(boolean unused) {
        super(unused);
    }
}
