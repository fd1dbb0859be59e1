/*
 * Holds saved state for MemoryRepository.resolveCitation; each invokeSuspend stores the incoming
 * value, marks resumeFlags and calls resolveCitation again with null for every argument but this
 * object.
 */
package agent.memory;

import java.util.List;
import ud.c_2;

public final class SpaceContinuation extends c_2 {
  public String label;
  public final MemoryRepository owner;
  public List pending;
  public Object result;
  public int resumeFlags;
  public String spaceId;

  public SpaceContinuation(MemoryRepository owner, c_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // The OR keeps any other bits and sets only the top one.
    this.resumeFlags |= Integer.MIN_VALUE;
    return this.owner.resolveCitation(null, null, null, null, this);
  }
}
