/*
 * Saved state for a suspended AppServiceHub.loadTranslationPackage call: loader, uri and retries
 * hold values between suspensions, and invokeSuspend re-enters that method with this object after
 * setting label's sign bit.
 */
package com.ralbetro.mca;

import android.net.Uri;
import app.service.AppServiceHub;
import mh.a_2;
import ud.c_2;

public final class UriContinuation extends c_2 {
    public a_2 loader;
    public final AppServiceHub processor;
    public Object result;
    public Uri uri;
    public int label;
    public int retries;

    public UriContinuation(AppServiceHub appServiceHub, c_2 continuation) {
        super(continuation);
        this.processor = appServiceHub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.processor.loadTranslationPackage(null, this);
    }
}
