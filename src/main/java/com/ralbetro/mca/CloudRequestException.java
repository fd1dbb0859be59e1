/*
 * Exception for failed cloud requests; it passes a message and a cause to its superclass.
 */
package com.ralbetro.mca;

import am.v_2;

public final class CloudRequestException extends v_2 {
    public CloudRequestException(String str, Throwable th) {
        super(str, th);
    }
}
