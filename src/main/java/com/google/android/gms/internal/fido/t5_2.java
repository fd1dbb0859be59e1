/*
 * Holds one constant Android Account named "shared" of type "mobstore".
 */
package com.google.android.gms.internal.fido;

import android.accounts.Account;

public abstract class t5_2 {
    public static final Account a = new Account("shared", "mobstore");
}
