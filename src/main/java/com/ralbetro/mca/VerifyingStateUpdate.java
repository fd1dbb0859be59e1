/*
 * c copies the RuntimeProfileFields it receives through RuntimeProfileFields.copy. It fills the
 * operation, progress and status slots from values captured at construction and passes every other
 * argument, the trailing ints included, as written.
 */
package com.ralbetro.mca;

import java.util.List;

import app.agent3.AgentCandidateProgress;
import app.diagnostics.ResultHolder;

/**
 * Updates the state with the verification progress of one item of a list.
 */
public final class VerifyingStateUpdate implements app.callbacks.UnaryFunction {
   public final ResultHolder descriptor;
   public final int position;
   public final List entries;
   public final ee.v_2 sizeState;
   public final int total;
   public final String sha;
   public final ee.v_2 pathState;
   public final ee.v_2 fileState;
   public final HttpRequestException strings;

   public VerifyingStateUpdate(ResultHolder descriptor, int position, List entries, ee.v_2 sizeState, int total, String sha, ee.v_2 pathState, ee.v_2 fileState, HttpRequestException strings) {
      this.descriptor = descriptor;
      this.position = position;
      this.entries = entries;
      this.sizeState = sizeState;
      this.total = total;
      this.sha = sha;
      this.pathState = pathState;
      this.fileState = fileState;
      this.strings = strings;
   }

   @Override
   public final Object c(Object object) {
      RuntimeProfileFields state = (RuntimeProfileFields) object;
      // position is zero-based but shown one-based over the list size, so label "x" at position 0
      // of three entries gives "x 1/3". total is used only in the progress object.
      String operation = descriptor.label + " " + (position + 1) + "/" + entries.size();
      // Field a of sizeState, pathState and fileState is read at each call, not at construction.
      int bytes = sizeState.a;
      String label = descriptor.label;
      // The progress detail and the status line both end with the label, a middle dot and sha; the
      // status line starts with strings.verifyingLabel.
      String checksum = sha;
      return RuntimeProfileFields.copy(state, null, null, null, null, null, false, false, null, null, null, false, null, null, null, null,
            null, null, null, false, null, null, null, operation, new AgentCandidateProgress(bytes, total, pathState.a, fileState.a, label + " · " + checksum), null, null,
            strings.verifyingLabel + "：正在验证 " + descriptor.label + " · " + sha, null, null, null, null, null,
            null, null, null, null, null, null, null, null, 1744830463, 8191);
   }
}
