/** Stands for com.google.android.gms.internal.fido.s3_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class s3_2 {
    public s3_2(Object p0) {
    }
}
