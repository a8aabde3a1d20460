/*
 * Loads the "url" extra of the launch intent into a WebView and shows the "title" extra in the
 * title bar; the back icon closes the screen. initData reads both extras by those exact keys, so
 * createActivity is the way to open it.
 */
package com.ps.godana.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.beginning.duit.R;

/**
 * A web page, such as the loan agreement, under the screen's own title bar.
 */
public class H5Activity extends BaseActivity {

    /**
     * Both values travel as string extras; a caller that leaves one out gets null back in
     * initData.
     */
    public static void createActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_h5;
    }

    @Override
    public boolean isUseButterKnife() {
        return false;
    }

    @Override
    protected void initListener() {
        // The back icon is looked up by id because this screen doesn't use ButterKnife.
        findViewById(R.id.left_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_view);
        // Links open in this view rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected boolean useStatusBarPadding() {
        // false: BaseActivity adds no status-bar padding here.
        return false;
    }
}
