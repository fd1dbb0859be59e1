/** Stands for com.google.android.gms.common.internal.a_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.common.internal;

public class a_2 {
}
