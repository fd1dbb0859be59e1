/** Stands for com.google.android.play.core.assetpacks.w0_2, a Play asset delivery class (not served) (stand-in: AgentTaskController's asset pack factory passes it on; no member is used). */
package com.google.android.play.core.assetpacks;

public class w0_2 {
}
