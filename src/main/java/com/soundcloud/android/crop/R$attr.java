package com.soundcloud.android.crop;

/** Attribute declarations
  *
  */
public final class R$attr {
	/**
	 * Must equal CropImageView[0] in R$styleable (0x7f040116 = 2130968854), since that array is
	 * read by offset.
	 */
	public static final int highlightColor=2130968854;
	public static final int showCircle=2130969223;
	public static final int showHandles=2130969225;
	public static final int showThirds=2130969227;
	
	public static final int cropImageStyle=2130968800;
	
}
