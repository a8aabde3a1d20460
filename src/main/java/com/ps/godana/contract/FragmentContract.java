package com.ps.godana.contract;

import android.support.v4.app.FragmentManager;

/**
 * Switches the main screen's tabs: shows the fragment of the tag, making it the first time.
 */
public interface FragmentContract {
    void changeCurrentFragment(String tag, FragmentManager fm);
}
