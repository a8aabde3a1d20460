package com.soundcloud.android.crop;

public final class R {
	/** Attribute declarations
	  *
	  */
	public static final class attr {
		/**
		 * Must equal CropImageView[0] in R.styleable (0x7f040116 = 2130968854), since that array is
		 * read by offset.
		 */
		public static final int highlightColor=2130968854;
		public static final int showCircle=2130969223;
		public static final int showHandles=2130969225;
		public static final int showThirds=2130969227;
		
		public static final int cropImageStyle=2130968800;
		
	}

	/** ID resource declarations
	  *
	  */
	public static final class id {
		/**
		 * Each name needs its own value; a repeated int would make two ids indistinguishable.
		 */
		public static final int always=2131296296;
		public static final int btn_cancel=2131296324;
		public static final int btn_done=2131296331;
		public static final int changing=2131296373;
		public static final int crop_image=2131296398;
		public static final int done_cancel_bar=2131296430;
		public static final int never=2131296685;
		
	}

	/** Layout resource declarations
	  *
	  */
	public static final class layout {
		/**
		 * Compile-time constants are copied into callers, so changing a value requires recompiling
		 * them.
		 */
		public static final int crop__activity_crop=2131427409;
		public static final int crop__layout_done_cancel=2131427410;
		
	}

	/** Attribute declarations
	  *
	  */
	public static final class styleable {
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
		  * <p>This symbol is the offset where the {@link R.attr#highlightColor}
		  * attribute's value can be found in the {@link #CropImageView} array.
		  */
		public static final int CropImageView_highlightColor=0;
		/**
		  * <p>This symbol is the offset where the {@link R.attr#showCircle}
		  * attribute's value can be found in the {@link #CropImageView} array.
		  */
		public static final int CropImageView_showCircle=1;
		/**
		  * <p>This symbol is the offset where the {@link R.attr#showHandles}
		  * attribute's value can be found in the {@link #CropImageView} array.
		  */
		public static final int CropImageView_showHandles=2;
		/**
		  * <p>This symbol is the offset where the {@link R.attr#showThirds}
		  * attribute's value can be found in the {@link #CropImageView} array.
		  */
		public static final int CropImageView_showThirds=3;
	}
}
