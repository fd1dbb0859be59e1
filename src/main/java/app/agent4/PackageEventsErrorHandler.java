/*
 * Error handler for three kinds of flow, each of which resets one state holder on the view model.
 * apply receives an emitter, the failure and a continuation; it builds a fresh handler of the same
 * kind, stores the failure in cause, runs invokeSuspend at once and returns Unit. invokeSuspend
 * rethrows cancellation so it is never treated as an ordinary error, and then writes a failure
 * state. Kind 0 rebuilds pendingState from its current events, kind 1 replaces noticeState with a
 * new default notice feed, and any other kind replaces answerState with a new model feed.
 */
package app.agent4;

import app.result.ResultUtils;
import app.callbacks.TernaryFunction;
import app.sync.ChatStateHolder;
import app.sync.EventEmitter;
import intrinsics.Intrinsics;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import continuations.SuspendLambda;

// Handles a failed flow of the workspace; kind selects which state is reset.

public final class PackageEventsErrorHandler extends SuspendLambda implements TernaryFunction
{
	/**
	 * Any value other than 0 or 1 is handled as the answerState case, and in that case apply
	 * copies it as 2.
	 */
	public final int kind;
	public final AgentWorkspaceViewModel2 viewModel;
	public Throwable cause;

	public PackageEventsErrorHandler(AgentWorkspaceViewModel2 agentWorkspaceViewModel2, Continuation continuation, int kind)
	{
		super(3, continuation);
		this.kind = kind;
		this.viewModel = agentWorkspaceViewModel2;
	}

	@Override
	public final Object apply(Object obj, Object throwable, Object completion)
	{
		int k = this.kind;
		EventEmitter eventEmitter = (EventEmitter) obj;
		Throwable error = (Throwable) throwable;
		Continuation continuation = (Continuation) completion;
		switch(k)
		{
			case 0:
			{
				// A new handler per failure keeps cause from being shared between failures
				// delivered to the same instance.
				PackageEventsErrorHandler handler = new PackageEventsErrorHandler(this.viewModel, continuation, 0);
				handler.cause = error;
				Unit unit = Unit.INSTANCE;
				handler.invokeSuspend(unit);
				return unit;
			}

			case 1:
			{
				PackageEventsErrorHandler handler = new PackageEventsErrorHandler(this.viewModel, continuation, 1);
				handler.cause = error;
				Unit unit = Unit.INSTANCE;
				handler.invokeSuspend(unit);
				return unit;
			}

			default:
			{
				PackageEventsErrorHandler handler = new PackageEventsErrorHandler(this.viewModel, continuation, 2);
				handler.cause = error;
				Unit unit = Unit.INSTANCE;
				handler.invokeSuspend(unit);
				return unit;
			}
		}
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		int k = this.kind;
		Unit unit = Unit.INSTANCE;
		AgentWorkspaceViewModel2 viewModel = this.viewModel;
		switch(k)
		{
			case 0:
			{
				Throwable cause = this.cause;
				CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultUtils.throwOnFailure(obj);
				// Cancellation is rethrown before any write, so a cancelled flow leaves
				// pendingState untouched.
				if(cause instanceof CancellationException) throw (CancellationException) cause;
				ChatStateHolder chatStateHolder = viewModel.pendingState;
				Object value;
				Object newValue;
				// Compare-and-set loop: if another writer replaces the state between the read and
				// the set, the feed is rebuilt from the fresh value, so concurrent event updates
				// are not lost. The new feed keeps the current events and truncated flag, passes
				// false as its second argument and attaches a fixed message.
				do
				{
					value = chatStateHolder.getValue();
					AgentEventFeed state = (AgentEventFeed) value;
					List events = state.events;
					boolean hasMore = state.truncated;
					Intrinsics.checkNotNullParameter("events", events);
					newValue = new AgentEventFeed(events, false, hasMore, "执行活动暂时无法载入");
				} while(!chatStateHolder.compareAndSet(value, newValue));
				break;
			}

			case 1:
			{
				Throwable cause = this.cause;
				CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultUtils.throwOnFailure(obj);
				if(cause instanceof CancellationException) throw (CancellationException) cause;
				ChatStateHolder chatStateHolder = viewModel.noticeState;
				AgentNoticeFeed state = new AgentNoticeFeed();
				chatStateHolder.getClass();
				chatStateHolder.updateState(null, state);
				break;
			}

			default:
			{
				Throwable cause = this.cause;
				CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultUtils.throwOnFailure(obj);
				if(cause instanceof CancellationException) throw (CancellationException) cause;
				ChatStateHolder chatStateHolder = viewModel.answerState;
				AgentModelFeed state = new AgentModelFeed(null, 1);
				chatStateHolder.getClass();
				chatStateHolder.updateState(null, state);
				break;
			}
		}
		return unit;
	}
}
