/*
 * Decides run state changes: given the current AgentRunState and an event, transition returns
 * Allowed with the next state and a pause reason, or CommandInvalidState with a message. Terminal
 * states reject every event. Otherwise the event type's ordinal picks a rule, which either uses
 * transitionFrom for a single-source move or checks the source state itself. Rules whose source
 * does not match fall through to invalidTransition. Nothing is stored or mutated.
 */
package agent.runtime;

import agent.AgentRunState;
import agent.PauseReason;
import app.runtime3.StringFormatter;
import app.tasks.Formatter;
import java.util.Set;

/**
 * The abstract run state machine: a pure transition function from the current state and an
 * event to the next state or a deny. It only decides whether a transition is legal.
 */
public abstract class RunStateTransitions {
   /** States from which a pause may be requested. */
   public static final Set PAUSABLE_STATES = od.l_2.p1(new AgentRunState[]{
      AgentRunState.RUNNING, AgentRunState.WAITING_RESOURCE, AgentRunState.WAITING_APPROVAL, AgentRunState.WAITING_USER
   });
   /** Pause reasons accepted as recoverable. */
   public static final Set RECOVERABLE_PAUSE_REASONS = od.l_2.p1(
      new PauseReason[]{
         PauseReason.MODEL_PROTOCOL_ERROR,
         PauseReason.MODEL_BINDING_CHANGED,
         PauseReason.CONTEXT_LIMIT,
         PauseReason.PERMISSION_DENIED_LOOP,
         PauseReason.BUDGET_LIMIT,
         PauseReason.FOREGROUND_SERVICE_UNAVAILABLE,
         PauseReason.USER_REQUESTED,
         PauseReason.UNKNOWN
      }
   );
   /** Pause reasons kept as they are when an approval expires. */
   public static final Set APPROVAL_EXPIRY_REASONS = od.l_2.p1(new PauseReason[]{PauseReason.APPROVAL_EXPIRED, PauseReason.APPROVAL_STALE});

   public static PolicyDecision transition(AgentRunState from, AgentRunEvent event) {
      InstallContinuation eventType = event.type;
      PauseReason reason = event.pauseReason;
      // Checked before any event rule, so even an interrupt is refused once a run is terminal,
      // with a message of the form "A terminal run (X) cannot transition to Y."
      if (from.isTerminal()) {
         return new CommandInvalidState(Formatter.format("A terminal run (", from.name(), ") cannot transition to ", eventType.name(), "."));
      } else {
         // Cases are event type ordinals in declaration order, and the nested switches use
         // AgentRunState ordinals, so reordering either enum changes which rule applies. A case
         // that breaks reaches invalidTransition below.
         switch (eventType.ordinal()) {
            case 0:
               return transitionFrom(from, AgentRunState.QUEUED, AgentRunState.RUNNING);
            case 1:
               return transitionFrom(from, AgentRunState.RUNNING, AgentRunState.WAITING_RESOURCE);
            case 2:
               return transitionFrom(from, AgentRunState.WAITING_RESOURCE, AgentRunState.RUNNING);
            case 3:
               // Only a run waiting for a resource can pause this way, and the reason is always
               // RESOURCE_BUSY, whatever the event carries.
               if (from == AgentRunState.WAITING_RESOURCE) {
                  return new Allowed(AgentRunState.PAUSED, PauseReason.RESOURCE_BUSY);
               }
               break;
            case 4:
               return transitionFrom(from, AgentRunState.RUNNING, AgentRunState.WAITING_APPROVAL);
            case 5:
               return transitionFrom(from, AgentRunState.WAITING_APPROVAL, AgentRunState.RUNNING);
            case 6:
               if (from == AgentRunState.WAITING_APPROVAL) {
                  PauseReason expiryReason;
                  // APPROVAL_EXPIRED or APPROVAL_STALE is kept as sent; any other reason,
                  // including NONE, becomes APPROVAL_EXPIRED.
                  if (APPROVAL_EXPIRY_REASONS.contains(reason)) {
                     expiryReason = reason;
                  } else {
                     expiryReason = PauseReason.APPROVAL_EXPIRED;
                  }

                  return new Allowed(AgentRunState.PAUSED, expiryReason);
               }
               break;
            case 7:
               return transitionFrom(from, AgentRunState.RUNNING, AgentRunState.WAITING_USER);
            case 8:
               return transitionFrom(from, AgentRunState.WAITING_USER, AgentRunState.RUNNING);
            case 9:
               // Entering PAUSING records no reason yet; the reason is chosen when the pause
               // completes from PAUSING.
               if (PAUSABLE_STATES.contains(from)) {
                  return new Allowed(AgentRunState.PAUSING, PauseReason.NONE);
               }
               break;
            case 10:
               if (from == AgentRunState.PAUSING) {
                  // NONE and any reason outside RECOVERABLE_PAUSE_REASONS become USER_REQUESTED.
                  // Example: CONTEXT_LIMIT stays CONTEXT_LIMIT, while APPROVAL_STALE becomes
                  // USER_REQUESTED.
                  if (reason == PauseReason.NONE) {
                     reason = PauseReason.USER_REQUESTED;
                  } else if (!RECOVERABLE_PAUSE_REASONS.contains(reason)) {
                     reason = PauseReason.USER_REQUESTED;
                  }

                  return new Allowed(AgentRunState.PAUSED, reason);
               }
               break;
            case 11:
               // State ordinal 0 is cancelled at once. Ordinals 1 to 5, 7, 8 and 13 first move to
               // STOPPING and need the event at case 12 to reach CANCELLED. Any other state is
               // invalid.
               switch (from.ordinal()) {
                  case 0:
                     return new Allowed(AgentRunState.CANCELLED, PauseReason.NONE);
                  case 1:
                  case 2:
                  case 3:
                  case 4:
                  case 5:
                  case 7:
                  case 8:
                  case 13:
                     return new Allowed(AgentRunState.STOPPING, PauseReason.NONE);
                  default:
                     break;
               }
               break;
            case 12:
               return transitionFrom(from, AgentRunState.STOPPING, AgentRunState.CANCELLED);
            case 13:
               return transitionFrom(from, AgentRunState.RUNNING, AgentRunState.SUCCEEDED);
            case 14:
               if (from == AgentRunState.RUNNING) {
                  // Unlike the pause completion at case 10, a non-recoverable reason here is
                  // refused rather than replaced. NONE is not in the set, so it is refused too,
                  // with this message instead of the generic one.
                  if (RECOVERABLE_PAUSE_REASONS.contains(reason)) {
                     return new Allowed(AgentRunState.PAUSED, reason);
                  }

                  return new CommandInvalidState(StringFormatter.format("RECOVERABLE_PAUSE needs a recoverable pause reason, got ", reason.name(), "."));
               }
               break;
            case 15:
               // Only state ordinals 1 and 6 qualify, and the run lands in NEEDS_REVIEW with
               // reason UNKNOWN.
               switch (from.ordinal()) {
                  case 1:
                  case 6:
                     return new Allowed(AgentRunState.NEEDS_REVIEW, PauseReason.UNKNOWN);
                  default:
                     break;
               }
               break;
            case 16:
               // Allowed from state ordinals 0 to 5 only, and with no pause reason.
               switch (from.ordinal()) {
                  case 0:
                  case 1:
                  case 2:
                  case 3:
                  case 4:
                  case 5:
                     return new Allowed(AgentRunState.FAILED, PauseReason.NONE);
                  default:
                     break;
               }
               break;
            case 17:
               // Any non-terminal state may be interrupted, and the reason is always INTERRUPTED.
               if (!from.isTerminal()) {
                  return new Allowed(AgentRunState.INTERRUPTED, PauseReason.INTERRUPTED);
               }
               break;
            case 18:
               if (from == AgentRunState.INTERRUPTED) {
                  // NONE becomes INTERRUPTED; other reasons pass through unfiltered, unlike the
                  // pause completion at case 10.
                  if (reason == PauseReason.NONE) {
                     reason = PauseReason.INTERRUPTED;
                  }

                  return new Allowed(AgentRunState.PAUSED, reason);
               }
               break;
            case 19:
               return transitionFrom(from, AgentRunState.INTERRUPTED, AgentRunState.NEEDS_REVIEW);
            case 20:
               // Only state ordinals 7 and 8 can be superseded.
               switch (from.ordinal()) {
                  case 7:
                  case 8:
                     return new Allowed(AgentRunState.SUPERSEDED, PauseReason.NONE);
                  default:
                     break;
               }
               break;
            default:
               // An event ordinal above 20 has no rule, so it throws instead of returning a deny.
               throw new androidx.media3.exoplayer.q0(false);
         }

         // Reached by every case that breaks out of the switch; the message names both the event
         // and the state.
         return invalidTransition(from, event);
      }
   }

   /**
    * Single-source rule: the run moves to target with reason NONE only when current equals
    * required. Example: required RUNNING and current PAUSED give "Event is only valid from
    * RUNNING, current state is PAUSED."
    */
   public static PolicyDecision transitionFrom(AgentRunState current, AgentRunState required, AgentRunState target) {
      if (current == required) {
         return new Allowed(target, PauseReason.NONE);
      } else {
         return new CommandInvalidState(Formatter.format("Event is only valid from ", required.name(), ", current state is ", current.name(), "."));
      }
   }

   /**
    * Generic deny that names the event type and the state, as in "Event X is not valid from Y."
    */
   public static CommandInvalidState invalidTransition(AgentRunState from, AgentRunEvent event) {
      return new CommandInvalidState(Formatter.format("Event ", event.type.name(), " is not valid from ", from.name(), "."));
   }
}
