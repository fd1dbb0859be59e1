/** Stands for com.google.android.gms.internal.fido.hc_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class hc_2 {
}
