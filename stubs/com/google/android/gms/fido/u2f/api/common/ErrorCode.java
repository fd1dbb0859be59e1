/** Stands for com.google.android.gms.fido.u2f.api.common.ErrorCode (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.u2f.api.common;

public class ErrorCode {
}
