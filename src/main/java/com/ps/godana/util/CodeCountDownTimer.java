/*
 * A CountDownTimer that shows the remaining seconds on a TextView and keeps it unclickable while
 * counting, then puts back the send_again text and makes it clickable when the time runs out.
 */
package com.ps.godana.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.beginning.duit.R;
import com.ps.godana.App;

public class CodeCountDownTimer extends CountDownTimer {

    private TextView tv ;

    public CodeCountDownTimer(long millisInFuture, long countDownInterval,TextView tv) {
        super(millisInFuture, countDownInterval);
        this.tv = tv;
    }

    @Override
    public void onFinish() {
        tv.setText(App.getAppContext().getString(R.string.send_again));
        tv.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,400 ms left shows 59 followed by the miao string.
        tv.setText(millisUntilFinished/1000 + App.getAppContext().getString(R.string.miao));
        tv.setClickable(false);
    }
}
