/*
 * Immutable result of projecting one MarkdownProjectionRequest into a list of blocks, with an
 * optional failure message; equality, hash and text form cover all three fields.
 */
package app.chat3;

import app.metadata.BooleanLabelAppender;

import java.util.List;

public final class MarkdownProjectionResult
{
	public final MarkdownProjectionRequest request;
	public final List blocks;
	/**
	 * May be null; hashCode then adds 0 for it, and toString prints null.
	 */
	public final String failure;
	
	public MarkdownProjectionResult(final MarkdownProjectionRequest request, final List blocks, final String failure) {
		ee.l_2.i("request", request);
		ee.l_2.i("blocks", blocks);
		this.request = request;
		this.blocks = blocks;
		this.failure = failure;
	}
	
	@Override
	public final boolean equals(final Object o) {
		return this == o || (o instanceof MarkdownProjectionResult && ee.l_2.e(this.request, ((MarkdownProjectionResult)o).request) && ee.l_2.e(this.blocks, ((MarkdownProjectionResult)o).blocks) && ee.l_2.e(this.failure, ((MarkdownProjectionResult)o).failure));
	}
	
	@Override
	public final int hashCode() {
		final int n = this.request.hashCode() * 31;
		// The request hash times 31 is folded with the blocks list by BooleanLabelAppender.combine
		// before the failure term is added.
		final int combine = BooleanLabelAppender.combine(n, 31, this.blocks);
		final String failure = this.failure;
		return combine + ((failure == null) ? 0 : failure.hashCode());
	}
	
	@Override
	public final String toString() {
		final StringBuilder stringBuilder = new StringBuilder("MarkdownProjectionResult(request=");
		stringBuilder.append((Object)this.request);
		stringBuilder.append(", blocks=");
		stringBuilder.append((Object)this.blocks);
		stringBuilder.append(", failure=");
		stringBuilder.append(this.failure);
		stringBuilder.append(")");
		return stringBuilder.toString();
	}
}
