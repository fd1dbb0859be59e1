/*
 * Immutable value holding generation defaults: size, steps, cfg scale, seed and sampler. It also
 * holds the allowed ranges, size multiples, a separate ultraFix group of limits and two sampler
 * lists. The constructor stores each argument unchanged. toString, hashCode and equals walk the
 * same twenty-five fields in declaration order, so two instances are equal only when every field
 * matches.
 */
package com.ralbetro.mca;

import ee.l_2;
import java.util.List;

public final class LocalImageUiExecutionDefaults {
	/**
	 * Default width; nothing here ties it to minWidth, maxWidth or widthMultiple.
	 */
	public final int width;
	public final int height;
	public final int steps;
	/**
	 * minSteps and maxSteps are stored without comparing them to each other or to steps.
	 */
	public final int minSteps;
	public final int maxSteps;
	/**
	 * Compared in equals with Double.compare, so a NaN default equals another NaN.
	 */
	public final double cfgScale;
	public final int seed;
	public final String sampler;
	public final int minWidth;
	public final int maxWidth;
	public final int minHeight;
	public final int maxHeight;
	/**
	 * Step sizes for width and height, stored as given, so zero or negative values are not
	 * rejected here.
	 */
	public final int widthMultiple;
	public final int heightMultiple;
	/**
	 * The ultraFix group keeps its own size limits and multiples, separate from the main ones,
	 * plus a required tile size.
	 */
	public final int ultraFixMinWidth;
	public final int ultraFixMaxWidth;
	public final int ultraFixMinHeight;
	public final int ultraFixMaxHeight;
	public final int ultraFixWidthMultiple;
	public final int ultraFixHeightMultiple;
	public final int ultraFixRequiredTileSize;
	/**
	 * Raw List whose hashCode, which per the List contract depends on element order, feeds
	 * hashCode below.
	 */
	public final List supportedSamplers;
	public final List img2ImgSupportedSamplers;
	public final double minCfgScale;
	public final double maxCfgScale;

	/**
	 * Takes all twenty-five values in field order; the three reference arguments go through l_2.i
	 * first, then each argument is assigned unchanged with no range or consistency check.
	 */
	public LocalImageUiExecutionDefaults(int width,
										 int height,
										 int steps,
										 int minSteps,
										 int maxSteps,
										 double cfgScale,
										 int seed,
										 String sampler,
										 int minWidth,
										 int maxWidth,
										 int minHeight,
										 int maxHeight,
										 int widthMultiple,
										 int heightMultiple,
										 int ultraFixMinWidth,
										 int ultraFixMaxWidth,
										 int ultraFixMinHeight,
										 int ultraFixMaxHeight,
										 int ultraFixWidthMultiple,
										 int ultraFixHeightMultiple,
										 int ultraFixRequiredTileSize,
										 List supportedSamplers,
										 List img2ImgSupportedSamplers,
										 double minCfgScale,
										 double maxCfgScale) {
		// Only the sampler and the two lists are passed to l_2.i; the primitive arguments are not.
		l_2.i("sampler", sampler);
		l_2.i("supportedSamplers", supportedSamplers);
		l_2.i("img2ImgSupportedSamplers", img2ImgSupportedSamplers);
		this.width = width;
		this.height = height;
		this.steps = steps;
		this.minSteps = minSteps;
		this.maxSteps = maxSteps;
		this.cfgScale = cfgScale;
		this.seed = seed;
		this.sampler = sampler;
		this.minWidth = minWidth;
		this.maxWidth = maxWidth;
		this.minHeight = minHeight;
		this.maxHeight = maxHeight;
		this.widthMultiple = widthMultiple;
		this.heightMultiple = heightMultiple;
		this.ultraFixMinWidth = ultraFixMinWidth;
		this.ultraFixMaxWidth = ultraFixMaxWidth;
		this.ultraFixMinHeight = ultraFixMinHeight;
		this.ultraFixMaxHeight = ultraFixMaxHeight;
		this.ultraFixWidthMultiple = ultraFixWidthMultiple;
		this.ultraFixHeightMultiple = ultraFixHeightMultiple;
		this.ultraFixRequiredTileSize = ultraFixRequiredTileSize;
		// Both lists are stored by the reference passed in, so later changes a caller makes to
		// them show through this object and shift its hashCode.
		this.supportedSamplers = supportedSamplers;
		this.img2ImgSupportedSamplers = img2ImgSupportedSamplers;
		this.minCfgScale = minCfgScale;
		this.maxCfgScale = maxCfgScale;
	}

	/**
	 * Renders every field as name=value in declaration order; e.g. width 512 and height 768 start
	 * the text as LocalImageUiExecutionDefaults(width=512, height=768, and the lists print through
	 * their own toString.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("LocalImageUiExecutionDefaults(width=");
		builder.append(this.width).append(", height=");
		builder.append(this.height).append(", steps=");
		builder.append(this.steps).append(", minSteps=");
		builder.append(this.minSteps).append(", maxSteps=");
		builder.append(this.maxSteps).append(", cfgScale=");
		builder.append(this.cfgScale).append(", seed=");
		builder.append(this.seed).append(", sampler=");
		builder.append(this.sampler).append(", minWidth=");
		builder.append(this.minWidth).append(", maxWidth=");
		builder.append(this.maxWidth).append(", minHeight=");
		builder.append(this.minHeight).append(", maxHeight=");
		builder.append(this.maxHeight).append(", widthMultiple=");
		builder.append(this.widthMultiple).append(", heightMultiple=");
		builder.append(this.heightMultiple).append(", ultraFixMinWidth=");
		builder.append(this.ultraFixMinWidth).append(", ultraFixMaxWidth=");
		builder.append(this.ultraFixMaxWidth).append(", ultraFixMinHeight=");
		builder.append(this.ultraFixMinHeight).append(", ultraFixMaxHeight=");
		builder.append(this.ultraFixMaxHeight).append(", ultraFixWidthMultiple=");
		builder.append(this.ultraFixWidthMultiple).append(", ultraFixHeightMultiple=");
		builder.append(this.ultraFixHeightMultiple).append(", ultraFixRequiredTileSize=");
		builder.append(this.ultraFixRequiredTileSize).append(", supportedSamplers=");
		builder.append(this.supportedSamplers).append(", img2ImgSupportedSamplers=");
		builder.append(this.img2ImgSupportedSamplers).append(", minCfgScale=");
		builder.append(this.minCfgScale).append(", maxCfgScale=");
		builder.append(this.maxCfgScale).append(')');
		return builder.toString();
	}

	/**
	 * Folds the fields in declaration order with the multiply-by-31 step; e.g. width 2 and height
	 * 3 give 2*31+3 = 65 before steps is mixed in, and int overflow simply wraps.
	 */
	@Override
	public int hashCode() {
		int result = Integer.hashCode(this.width);
		result = result * 31 + Integer.hashCode(this.height);
		result = result * 31 + Integer.hashCode(this.steps);
		result = result * 31 + Integer.hashCode(this.minSteps);
		result = result * 31 + Integer.hashCode(this.maxSteps);
		// Double.hashCode hashes the bit pattern, matching Double.compare in equals: 0.0 and -0.0
		// hash and compare differently.
		result = result * 31 + Double.hashCode(this.cfgScale);
		result = result * 31 + Integer.hashCode(this.seed);
		// The sampler and both lists are dereferenced directly, so a null in any of them throws
		// NullPointerException here.
		result = result * 31 + this.sampler.hashCode();
		result = result * 31 + Integer.hashCode(this.minWidth);
		result = result * 31 + Integer.hashCode(this.maxWidth);
		result = result * 31 + Integer.hashCode(this.minHeight);
		result = result * 31 + Integer.hashCode(this.maxHeight);
		result = result * 31 + Integer.hashCode(this.widthMultiple);
		result = result * 31 + Integer.hashCode(this.heightMultiple);
		result = result * 31 + Integer.hashCode(this.ultraFixMinWidth);
		result = result * 31 + Integer.hashCode(this.ultraFixMaxWidth);
		result = result * 31 + Integer.hashCode(this.ultraFixMinHeight);
		result = result * 31 + Integer.hashCode(this.ultraFixMaxHeight);
		result = result * 31 + Integer.hashCode(this.ultraFixWidthMultiple);
		result = result * 31 + Integer.hashCode(this.ultraFixHeightMultiple);
		result = result * 31 + Integer.hashCode(this.ultraFixRequiredTileSize);
		result = result * 31 + this.supportedSamplers.hashCode();
		result = result * 31 + this.img2ImgSupportedSamplers.hashCode();
		result = result * 31 + Double.hashCode(this.minCfgScale);
		return result * 31 + Double.hashCode(this.maxCfgScale);
	}

	/**
	 * Checks identity, then type, then each field in declaration order, returning false at the
	 * first mismatch; because the class is final, instanceof cannot admit a subclass with extra
	 * state.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof LocalImageUiExecutionDefaults)) {
			return false;
		} else {
			LocalImageUiExecutionDefaults that = (LocalImageUiExecutionDefaults)other;
			if (this.width != that.width) {
				return false;
			} else if (this.height != that.height) {
				return false;
			} else if (this.steps != that.steps) {
				return false;
			} else if (this.minSteps != that.minSteps) {
				return false;
			} else if (this.maxSteps != that.maxSteps) {
				return false;
			} else if (Double.compare(this.cfgScale, that.cfgScale) != 0) {
				return false;
			} else if (this.seed != that.seed) {
				return false;
			} else if (!l_2.e(this.sampler, that.sampler)) {
				return false;
			} else if (this.minWidth != that.minWidth) {
				return false;
			} else if (this.maxWidth != that.maxWidth) {
				return false;
			} else if (this.minHeight != that.minHeight) {
				return false;
			} else if (this.maxHeight != that.maxHeight) {
				return false;
			} else if (this.widthMultiple != that.widthMultiple) {
				return false;
			} else if (this.heightMultiple != that.heightMultiple) {
				return false;
			} else if (this.ultraFixMinWidth != that.ultraFixMinWidth) {
				return false;
			} else if (this.ultraFixMaxWidth != that.ultraFixMaxWidth) {
				return false;
			} else if (this.ultraFixMinHeight != that.ultraFixMinHeight) {
				return false;
			} else if (this.ultraFixMaxHeight != that.ultraFixMaxHeight) {
				return false;
			} else if (this.ultraFixWidthMultiple != that.ultraFixWidthMultiple) {
				return false;
			} else if (this.ultraFixHeightMultiple != that.ultraFixHeightMultiple) {
				return false;
			} else if (this.ultraFixRequiredTileSize != that.ultraFixRequiredTileSize) {
				return false;
			} else if (!l_2.e(this.supportedSamplers, that.supportedSamplers)) {
				return false;
			} else if (!l_2.e(this.img2ImgSupportedSamplers, that.img2ImgSupportedSamplers)) {
				return false;
			} else if (Double.compare(this.minCfgScale, that.minCfgScale) != 0) {
				return false;
			} else {
				// Decides the result once every earlier field has matched.
				return Double.compare(this.maxCfgScale, that.maxCfgScale) == 0;
			}
		}
	}
}
