/** Stands for com.google.android.play.core.assetpacks.q_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.play.core.assetpacks;

public class q_2 {
}
