package com.ps.godana;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void serverRuns() throws Exception {
        String phone = Stub.userLoggedIn();
        JSONObject my = Stub.call("user/my", Stub.sid());
        assertEquals(0, my.getJSONObject("header").getIntValue("code"));
        assertEquals(2, my.getJSONObject("data").getIntValue("couponNumber"));
        JSONObject orders = Stub.call("order/list", Stub.sid(), "header", null);
        System.out.println(orders + " " + phone);
    }
}
