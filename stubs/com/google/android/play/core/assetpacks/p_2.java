/** Stands for com.google.android.play.core.assetpacks.p_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.play.core.assetpacks;

public interface p_2 {
}
