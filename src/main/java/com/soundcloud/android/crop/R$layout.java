package com.soundcloud.android.crop;

/** Layout resource declarations
  *
  */
public final class R$layout {
	/**
	 * Compile-time constants are copied into callers, so changing a value requires recompiling
	 * them.
	 */
	public static final int crop__activity_crop=2131427409;
	public static final int crop__layout_done_cancel=2131427410;
	
}
