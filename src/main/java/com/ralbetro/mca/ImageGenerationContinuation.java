/*
 * Holds the locals of an image tool call between suspensions; invokeSuspend records the resumed
 * value, sets the resumption bit in resumeState and re-enters
 * ImageBundleSupport.handleImageToolCall with itself.
 */
package com.ralbetro.mca;

import androidx.media3.common.util.h0_2;
import app.inference.ChatToolCall;
import app.inference.GenerationParams;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import sd.d_2;
import ud.c_2;

// Suspend state kept across resumptions of ImageBundleSupport.handleImageToolCall.
public final class ImageGenerationContinuation extends c_2 {
	/**
	 * Value handed in on resumption, stored before the call is re-entered.
	 */
	public Object result;
	public int resumeState;
	public AssistantImageToolModelBinding request;
	public CloudApiConfig session;
	public h0_2 handler;
	public List samplers;
	public ChatToolCall repository;
	public String modelName;
	public GenerationParams generationParams;
	public PreparedPrompt settings;
	public ValidatedPrompt dispatcher;
	public String prompt;
	public String baseName;
	public String outputName;

	public ImageGenerationContinuation(d_2 completion) {
		super(completion);
	}

	@Override
	public Object invokeSuspend(Object o) throws NoSuchAlgorithmException {
		this.result = o;
		// High bit marks the call as a resumption.
		this.resumeState |= Integer.MIN_VALUE;
		// Passes null for all nine ordinary arguments and this object as the tenth, so the resumed
		// call gets its inputs from the fields saved here.
		return ImageBundleSupport.handleImageToolCall(null, null, null, null, null, null, null, null, null, this);
	}
}
