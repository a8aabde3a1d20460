package com.ps.godana;

import static org.junit.Assert.assertEquals;

import com.beginning.duit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void appStarts() {
        assertEquals("Duit", App.getAppContext().getString(R.string.app_name));
    }
}
