package com.ps.godana.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates and binds the layout, then runs initView, initPresenter and initData. With
 * isUseBuffer the view is kept and reused when the fragment's view is made again.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The inflated layout, for the views a subclass looks up itself.
     */
    protected View rootView;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (isUseBuffer() && rootView != null) {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
            return rootView;
        }
        rootView = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        initPresenter();
        initData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (!isUseBuffer()) {
            unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseData();
        unbind();
    }

    private void unbind() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
            rootView = null;
        }
    }

    public abstract int getLayout();

    public abstract boolean isUseBuffer();

    protected abstract void initView();

    protected abstract void initPresenter();

    protected abstract void initData();

    protected abstract void releaseData();
}
