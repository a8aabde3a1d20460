/*
 * Switches the main screen's content among tagged fragments inside R.id.mainFragmentLayout. Each
 * fragment is created on first use, and later switches hide and show it instead of replacing it.
 * changeCurrentFragment looks the tag up in the FragmentManager, adds a new fragment or shows the
 * existing one, and records it in lastFragment, which the next switch hides.
 */
package com.ps.godana.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.beginning.duit.R;
import com.ps.godana.contract.FragmentContract;
import com.ps.godana.fragment.AuthenticationFragment;
import com.ps.godana.fragment.BaseFragment;
import com.ps.godana.fragment.BorrowFragment;
import com.ps.godana.fragment.MyFragment;

public class FragmentUtil implements FragmentContract {
    /**
     * Holds the fragment shown by the previous switch; it is null until the first call, so nothing
     * is hidden then.
     */
    private Fragment lastFragment;

    private void addFragment(Fragment fragment, FragmentManager fm, String tag) {
        FragmentTransaction fragmentTransaction = fm.beginTransaction();        //开启一个FragmentTransaction
        if (lastFragment != null) {                                             //判断Fragment之前任务状态,如果不为null就隐藏
            fragmentTransaction.hide(lastFragment);
        }
        fragmentTransaction.add(R.id.mainFragmentLayout, fragment, tag);         //就添加传递进来的Fragment
        // commitAllowingStateLoss does not throw when called after the activity state is saved,
        // but such a change can be lost when that state is restored.
        fragmentTransaction.commitAllowingStateLoss();                                      //提交
    }

    private Fragment createFragmentByTag(String tag) {
        BaseFragment fragment;          //基类Fragment
        switch (tag) {
            case "FRAGMENT_BORROW":
                fragment = BorrowFragment.newInstance();
                break;
            case "FRAGMENT_AUTH":
                fragment = AuthenticationFragment.newInstance();
                break;
            case "FRAGMENT_MY":
                fragment = MyFragment.newInstance();
                break;
            default:
                // An unknown tag still yields a BorrowFragment, and it is added under that unknown
                // tag, so a later lookup with the same tag finds this instance.
                fragment = BorrowFragment.newInstance();//默认创建FRAGMENT_BORROW
                break;
        }
        return fragment;
    }

    private void showFragment(Fragment fragment, FragmentManager fm, String tag) {
        FragmentTransaction fragmentTransaction = fm.beginTransaction();            //开启FragmentTransaction
        if (lastFragment != null) {                                                 //判断之前的Fragment不为null就隐藏
            fragmentTransaction.hide(lastFragment);
        }
        fragmentTransaction.show(fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void changeCurrentFragment(String tag, FragmentManager fm) {
        Fragment fragment = fm.findFragmentByTag(tag);


        if (fragment == null) {
            //若为null则创建
            fragment = createFragmentByTag(tag);
            addFragment(fragment, fm, tag);
        } else {
            showFragment(fragment, fm, tag);
        }
        // Set in both branches so the next call hides whichever fragment is current now.
        lastFragment = fragment;
    }
}
