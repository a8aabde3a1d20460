/*
 * Shows the account screen: the user name or a login prompt, the app version, a cash amount, a
 * coupon count and entries that open other activities. initData fills the header from stored
 * preferences and registers this fragment as listener on the SuperTextView rows. Row taps go
 * through onClickListener, and taps on the name and coupon areas go through onViewClicked.
 * onResume asks MyPresenter for account data when a session token is stored, and the presenter
 * answers through getMySuccess, which updates the amount and coupon count.
 */
package com.ps.godana.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.beginning.duit.R;
import com.getui.gs.sdk.GsManager;
import com.ps.godana.App;
import com.ps.godana.activity.authentication.BankCardActivity;
import com.ps.godana.activity.coupon.CashCouponActivity;
import com.ps.godana.activity.coupon.CouponActivity;
import com.ps.godana.activity.coupon.InviteFriendsActivity;
import com.ps.godana.activity.login.LoginActivity;
import com.ps.godana.activity.my.FeedbackActivity;
import com.ps.godana.activity.my.HelpActivity;
import com.ps.godana.activity.my.SetUpActivity;
import com.ps.godana.activity.order.OrderActivity;
import com.ps.godana.bean.MyBean;
import com.ps.godana.contract.my.MyContract;
import com.ps.godana.presenter.my.MyPresenter;
import com.ps.godana.util.ArithUtils;
import com.ps.godana.util.ButtonUtils;
import com.ps.godana.util.CircleImageView;
import com.ps.godana.util.MyUtils;
import com.ps.godana.util.SPutils;
import com.ps.godana.util.StringUtils;

/**
 * 我的
 */
public class MyFragment extends BaseFragment implements SuperTextView.OnSuperTextViewClickListener,
  MyContract.View {

  @BindView(R.id.stv_my_order)
  SuperTextView stvMyOrder;
  @BindView(R.id.stv_my_bank_account)
  SuperTextView stvMyBankAccount;
  @BindView(R.id.stv_my_help_center)
  SuperTextView stvMyHelpCenter;
  @BindView(R.id.stv_my_feedback)
  SuperTextView stvMyFeedback;
  @BindView(R.id.stv_my_set_up)
  SuperTextView stvMySetUp;
  @BindView(R.id.tv_my_user_name)
  TextView tvMyUserName;
  @BindView(R.id.iv_photo)
  CircleImageView ivPhoto;
  @BindView(R.id.status_bar)
  RelativeLayout statusBar;
  @BindView(R.id.stv_my_invite_friends)
  SuperTextView stvMyInviteFriends;
  @BindView(R.id.ll_my_coupon)
  LinearLayout llMyCoupon;
  @BindView(R.id.ll_my_cash_coupon)
  LinearLayout llMyCashCoupon;
  @BindView(R.id.tv_my_cash_money)
  TextView tvMyCashMoney;
  @BindView(R.id.tv_my_coupon_num)
  TextView tvMyCouponNum;

  /**
   * Created in initPresenter, used by onResume and detached in onDestroy. onResume dereferences it
   * without a null check, so initPresenter must have run before the first resume.
   */
  private MyPresenter mPresenter;

  public static MyFragment newInstance() {
    return new MyFragment();
  }

  @Override
  protected final void initData() {
    // A non-empty stored phone counts as logged in. A missing (null) or empty value takes the
    // logged-out branch.
    String phone = (String) SPutils
      .get(getActivity(), "phone", null);
    if (!TextUtils.isEmpty(phone)) {
      tvMyUserName.setText(phone);
      ivPhoto.setImageResource(R.drawable.touxiang02);
      // setClickable decides whether the name reacts to taps. onViewClicked sends those taps to
      // the login screen.
      tvMyUserName.setClickable(false);
    } else {
      tvMyUserName.setText(getResources().getString(R.string.my_login));
      ivPhoto.setImageResource(R.drawable.touxiang01);
      tvMyUserName.setClickable(true);
    }
    // The version is shown with a leading "v". If getClientVersion returns "2.1.0", the row's
    // right side reads "v2.1.0".
    stvMySetUp.setRightString("v" + MyUtils.getClientVersion());
    // Listeners are set after the header is filled. Every row uses this fragment, so
    // onClickListener tells them apart by view id.
    setListener();
  }

  private void setListener() {
    stvMyOrder.setOnSuperTextViewClickListener(this);
    stvMyBankAccount.setOnSuperTextViewClickListener(this);
    stvMyInviteFriends.setOnSuperTextViewClickListener(this);
    stvMyFeedback.setOnSuperTextViewClickListener(this);
    stvMyHelpCenter.setOnSuperTextViewClickListener(this);
    stvMySetUp.setOnSuperTextViewClickListener(this);
  }

  @Override
  protected final void releaseData() {

  }

  @Override
  protected final void initView() {

  }

  @Override
  protected final void initPresenter() {
    mPresenter = new MyPresenter(getActivity(), this);
  }

  @Override
  public boolean isUseBuffer() {
    return true;
  }

  @Override
  public void showMyProgressDialog(String msg) {

  }

  @Override
  public void hiddenProgressDialog() {

  }


  @Override
  public int getLayout() {
    return R.layout.fragment_my;
  }


  @Override
  public void onClickListener(SuperTextView superTextView) {
    switch (superTextView.getId()) {
      case R.id.stv_my_order:
        try {
          GsManager.getInstance().onEvent("403");
        } catch (Exception e) {
          e.printStackTrace();
        }
        // isFastDoubleClick2 is keyed by view id, so a quick repeat on one row is ignored without
        // blocking a different row.
        if (ButtonUtils.isFastDoubleClick2(R.id.stv_my_order, getActivity())) {
          break;
        }
        OrderActivity.createActivity(getActivity());
        break;
      case R.id.stv_my_help_center:
        // The help row is the only row without a double-click guard, so fast repeated taps can
        // open it more than once.
        HelpActivity.createActivity(getActivity());
        break;
      case R.id.stv_my_invite_friends:
        try {
          GsManager.getInstance().onEvent("404");
        } catch (Exception e) {
          e.printStackTrace();
        }
        if (ButtonUtils.isFastDoubleClick2(R.id.stv_my_invite_friends, getActivity())) {
          break;
        }
        InviteFriendsActivity.createActivity(getActivity());
        break;
      case R.id.stv_my_bank_account:
        if (ButtonUtils.isFastDoubleClick2(R.id.stv_my_bank_account, getActivity())) {
          break;
        }
        BankCardActivity.createActivity(getActivity());
        break;
      case R.id.stv_my_feedback:
        if (ButtonUtils.isFastDoubleClick2(R.id.stv_my_feedback, getActivity())) {
          break;
        }
        FeedbackActivity.createActivity(getActivity());
        break;
      case R.id.stv_my_set_up:
        if (ButtonUtils.isFastDoubleClick2(R.id.stv_my_set_up, getActivity())) {
          break;
        }
        SetUpActivity.createActivity(getActivity());
        break;
      default:
        break;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when initPresenter never ran, so the detach is skipped.
    if (mPresenter != null) {
      mPresenter.onDetach();
    }
  }

  @Override
  public void submitError(String errorMsg) {
  }

  @OnClick(
    {R.id.tv_my_user_name, R.id.ll_my_coupon, R.id.ll_my_cash_coupon})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_my_user_name:
        // The name view is clickable only in the logged-out state set by initData, so this branch
        // is normally reached only without a stored phone.
        LoginActivity.createActivity(getActivity());
        break;
      case R.id.ll_my_coupon:
        try {
          GsManager.getInstance().onEvent("402");
        } catch (Exception e) {
          e.printStackTrace();
        }
        if (ButtonUtils.isFastDoubleClick2(R.id.ll_my_coupon, getActivity())) {
          break;
        }
        CouponActivity.createActivity(getActivity());
        break;
      case R.id.ll_my_cash_coupon:
        try {
          GsManager.getInstance().onEvent("401");
        } catch (Exception e) {
          e.printStackTrace();
        }
        if (ButtonUtils.isFastDoubleClick2(R.id.ll_my_cash_coupon, getActivity())) {
          break;
        }
        CashCouponActivity.createActivity(getActivity());
        break;
    }
  }

  @Override
  public void getError(Throwable e) {

  }

  @Override
  public void getMySuccess(MyBean data) {
    // A null response leaves the amount and coupon count as they were.
    if (data != null) {
      // The amount is the borrow_money string followed by the total as formatted by
      // ArithUtils.formatTosepara.
      tvMyCashMoney.setText(App.getAppContext().getString(R.string.borrow_money) + ArithUtils.formatTosepara(data.getTotalAmount()));
      // Appending an empty string turns the count into text, because setText with a plain int
      // would treat it as a string resource id.
      tvMyCouponNum.setText(data.getCouponNumber() + "");
    }

  }

  @Override
  public void noData() {

  }

  @Override
  public void onResume() {
    super.onResume();
    // The session token defaults to an empty string, so a missing token and an empty one both skip
    // the request. Data is fetched on every resume while a token exists.
    String token = (String) SPutils.get(getActivity(), "sessionid", "");
    if (!StringUtils.isEmpty(token)) {
      mPresenter.getMy();
    }
  }

}
