package com.ps.godana.util;

import android.content.Context;

import com.ps.godana.bean.LoginBean;

public class PsUtils {

    /**
     * Stores a login's session: its first item's session id under "sessionid", its phone under
     * "phone" and its authentication progress under "status", where the other screens read them.
     */
    public static void login(Context context, LoginBean bean) {
        LoginBean.Item item = bean.getItems().get(0);
        SPutils.put(context, "sessionid", item.getSid());
        SPutils.put(context, "phone", item.getPhone());
        SPutils.put(context, "status", item.getStatus());
    }
}
