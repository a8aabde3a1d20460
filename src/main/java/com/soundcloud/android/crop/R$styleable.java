package com.soundcloud.android.crop;

/** Attribute declarations
  *
  */
public final class R$styleable {
	/** <p>Attributes that can be used with a CropImageView.
	  * 
	  * @see #CropImageView_highlightColor
	  * @see #CropImageView_showCircle
	  * @see #CropImageView_showHandles
	  * @see #CropImageView_showThirds
	  */
	public static final int[] CropImageView={
	0x7f040116, 0x7f040287, 0x7f040289, 0x7f04028b
	};
	/**
	  * <p>This symbol is the offset where the {@link R$attr#highlightColor}
	  * attribute's value can be found in the {@link #CropImageView} array.
	  */
	public static final int CropImageView_highlightColor=0;
	/**
	  * <p>This symbol is the offset where the {@link R$attr#showCircle}
	  * attribute's value can be found in the {@link #CropImageView} array.
	  */
	public static final int CropImageView_showCircle=1;
	/**
	  * <p>This symbol is the offset where the {@link R$attr#showHandles}
	  * attribute's value can be found in the {@link #CropImageView} array.
	  */
	public static final int CropImageView_showHandles=2;
	/**
	  * <p>This symbol is the offset where the {@link R$attr#showThirds}
	  * attribute's value can be found in the {@link #CropImageView} array.
	  */
	public static final int CropImageView_showThirds=3;
}
