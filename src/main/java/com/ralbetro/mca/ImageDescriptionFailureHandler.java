/*
 * Produces a replacement ChatRequestOptions whose status text reports a failed image description,
 * using copy with mask 29, the stored prefix and null for three other arguments. Kind 0 and the
 * other kinds differ only in the fixed lead-in text placed before the failure's message.
 */
package com.ralbetro.mca;

import de.k_2;
import app.localapi.Utils;

public final class ImageDescriptionFailureHandler implements k_2 {
    public final int kind;
    public final String prefix;
    public final FailedState failure;

    public ImageDescriptionFailureHandler(String prefix, FailedState failedState, int kind) {
        this.kind = kind;
        this.prefix = prefix;
        this.failure = failedState;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 0:
                ChatRequestOptions chatRequestOptions = (ChatRequestOptions) obj;
                return ChatRequestOptions.copy(chatRequestOptions, this.prefix, null, null, null, Utils.concatTwo("聊天模型未能整理负面图片描述，未启动生图。请重试。原因：", this.failure.message), 29);
            default:
                ChatRequestOptions chatRequestOptions2 = (ChatRequestOptions) obj;
                return ChatRequestOptions.copy(chatRequestOptions2, this.prefix, null, null, null, Utils.concatTwo("聊天模型未能整理出可执行的图片描述，未启动生图。请重试。原因：", this.failure.message), 29);
        }
    }
}
