/** Stands for com.google.android.gms.internal.fido.l7_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class l7_2 {
}
