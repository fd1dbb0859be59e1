/** Stands for com.google.android.gms.common.api.internal.j_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.common.api.internal;

public class j_2 {
}
