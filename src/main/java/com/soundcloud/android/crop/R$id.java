package com.soundcloud.android.crop;

/** ID resource declarations
  *
  */
public final class R$id {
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
