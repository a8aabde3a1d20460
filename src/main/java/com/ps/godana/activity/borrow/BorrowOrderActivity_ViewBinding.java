/*
 * Connects BorrowOrderActivity's view fields to views in its layout and routes clicks to the
 * activity, the way ButterKnife's generated bindings do. The constructor looks up every required
 * view in one pass and stores each one in the matching field on the activity. Five of the views
 * also get a debounced click listener, and each of those calls the same onViewClicked(View)
 * method. unbind must run once, after which the activity's fields and the listeners are all
 * cleared.
 */
package com.ps.godana.activity.borrow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beginning.duit.R;
import com.ps.godana.view.MySuperText;

/**
 * One instance serves one activity; the activity calls unbind when it tears down.
 */
public class BorrowOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private BorrowOrderActivity target;
    /**
     * Holds the five clickable views so that unbind can remove their listeners.
     */
    private View view2131296599, view2131296626, view2131296627, view2131296902, view2131296322;

    @UiThread
    public BorrowOrderActivity_ViewBinding(BorrowOrderActivity target) {
        // With no root view given, the window's decor view is used, so the lookups search the
        // whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BorrowOrderActivity_ViewBinding(BorrowOrderActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the id is missing from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.left_icon, "field 'leftIcon' and method 'onViewClicked'");
        // castView checks the view's type and fails with the same kind of descriptive message when
        // it does not match.
        target.leftIcon = Utils.castView(view, R.id.left_icon, "field 'leftIcon'", ImageView.class);
        view2131296599 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending, so a double tap triggers one action.
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        // All five clickable views call this one method, so the
                                        // activity has to tell them apart by the view it receives.
                                        target.onViewClicked(p0);
                                    }
                                }

        );
        // findRequiredViewAsType joins the lookup and the type check for views that only need a
        // field and no click handler.
        target.tvBorrowOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_borrow_order_amount, "field 'tvBorrowOrderAmount'", TextView.class);
        target.tvBorrowOrderCycle = Utils.findRequiredViewAsType(source, R.id.tv_borrow_order_cycle, "field 'tvBorrowOrderCycle'", TextView.class);
        target.tvBorrowOrderDayRate = Utils.findRequiredViewAsType(source, R.id.tv_borrow_order_day_rate, "field 'tvBorrowOrderDayRate'", TextView.class);
        target.tvBorrowOrderServiceRate = Utils.findRequiredViewAsType(source, R.id.tv_borrow_order_service_rate, "field 'tvBorrowOrderServiceRate'", TextView.class);
        target.tvBorrowOrderAccountAmount = Utils.findRequiredViewAsType(source, R.id.tv_borrow_order_account_amount, "field 'tvBorrowOrderAccountAmount'", TextView.class);
        // MySuperText is a project view type; the cast fails at bind time if the layout uses some
        // other class for this id.
        target.stvBorrowOrderLoanAmount = Utils.findRequiredViewAsType(source, R.id.stv_borrow_order_loan_amount, "field 'stvBorrowOrderLoanAmount'", MySuperText.class);
        target.stvBorrowOrderCycle = Utils.findRequiredViewAsType(source, R.id.stv_borrow_order_cycle, "field 'stvBorrowOrderCycle'", MySuperText.class);
        target.stvBorrowOrderAccountAmount = Utils.findRequiredViewAsType(source, R.id.stv_borrow_order_account_amount, "field 'stvBorrowOrderAccountAmount'", MySuperText.class);
        target.stvBorrowOrderBank = Utils.findRequiredViewAsType(source, R.id.stv_borrow_order_bank, "field 'stvBorrowOrderBank'", MySuperText.class);
        target.stvBorrowOrderServiceRate = Utils.findRequiredViewAsType(source, R.id.stv_borrow_order_service_rate, "field 'stvBorrowOrderServiceRate'", MySuperText.class);
        target.stvBorrowOrderCharge = Utils.findRequiredViewAsType(source, R.id.stv_borrow_order_charge, "field 'stvBorrowOrderCharge'", MySuperText.class);
        target.stvBorrowOrderDayRate = Utils.findRequiredViewAsType(source, R.id.stv_borrow_order_day_rate, "field 'stvBorrowOrderDayRate'", MySuperText.class);
        target.stvBorrowOrderFee = Utils.findRequiredViewAsType(source, R.id.stv_borrow_order_fee, "field 'stvBorrowOrderFee'", MySuperText.class);
        // The agreement checkbox is only bound here; whatever reads its state lives in the
        // activity.
        target.cbBorrowAgreement = Utils.findRequiredViewAsType(source, R.id.cb_borrow_agreement, "field 'cbBorrowAgreement'", CheckBox.class);
        // The field name and the id keep the spelling "acount"; renaming one means changing the
        // layout id and the field together.
        view = Utils.findRequiredView(source, R.id.ll_borrow_order_acount, "field 'llBorrowOrderAcount' and method 'onViewClicked'");
        target.llBorrowOrderAcount = Utils.castView(view, R.id.ll_borrow_order_acount, "field 'llBorrowOrderAcount'", LinearLayout.class);
        view2131296626 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onViewClicked(p0);
                                    }
                                }

        );
        view = Utils.findRequiredView(source, R.id.ll_borrow_order_cycle, "field 'llBorrowOrderCycle' and method 'onViewClicked'");
        target.llBorrowOrderCycle = Utils.castView(view, R.id.ll_borrow_order_cycle, "field 'llBorrowOrderCycle'", LinearLayout.class);
        view2131296627 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onViewClicked(p0);
                                    }
                                }

        );
        view = Utils.findRequiredView(source, R.id.tv_borrow_order_loan_agreement, "field 'tvBorrowOrderLoanAgreement' and method 'onViewClicked'");
        target.tvBorrowOrderLoanAgreement = Utils.castView(view, R.id.tv_borrow_order_loan_agreement, "field 'tvBorrowOrderLoanAgreement'", TextView.class);
        view2131296902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onViewClicked(p0);
                                    }
                                }

        );
        view = Utils.findRequiredView(source, R.id.btn_borrow_order, "field 'btnBorrowOrder' and method 'onViewClicked'");
        // The order button is bound as a TextView, so the layout element only has to be a TextView
        // or a subclass of it.
        target.btnBorrowOrder = Utils.castView(view, R.id.btn_borrow_order, "field 'btnBorrowOrder'", TextView.class);
        view2131296322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onViewClicked(p0);
                                    }
                                }

        );
        // Views bound after the click wiring are plain fields; the order of the lookups has no
        // effect on the result.
        target.stvBorrowOrderOverdueServiceFee = Utils.findRequiredViewAsType(source, R.id.stv_borrow_order_overdueServiceFee, "field 'stvBorrowOrderOverdueServiceFee'", MySuperText.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BorrowOrderActivity t = this.target;
        if (t == null) {
            // A second unbind call fails fast instead of clearing views that are already gone.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks this binding as spent even if a later step throws.
        this.target = null;
        // Nulling the fields stops the activity from holding on to views from a destroyed layout.
        t.leftIcon = null;
        t.tvBorrowOrderAmount = null;
        t.tvBorrowOrderCycle = null;
        t.tvBorrowOrderDayRate = null;
        t.tvBorrowOrderServiceRate = null;
        t.tvBorrowOrderAccountAmount = null;
        t.stvBorrowOrderLoanAmount = null;
        t.stvBorrowOrderCycle = null;
        t.stvBorrowOrderAccountAmount = null;
        t.stvBorrowOrderBank = null;
        t.stvBorrowOrderServiceRate = null;
        t.stvBorrowOrderCharge = null;
        t.stvBorrowOrderDayRate = null;
        t.stvBorrowOrderFee = null;
        t.cbBorrowAgreement = null;
        t.llBorrowOrderAcount = null;
        t.llBorrowOrderCycle = null;
        t.tvBorrowOrderLoanAgreement = null;
        t.btnBorrowOrder = null;
        t.stvBorrowOrderOverdueServiceFee = null;
        t.title = null;
        // Removing each listener breaks the link from the view back to the activity that the
        // anonymous listener holds.
        view2131296599.setOnClickListener(null);
        view2131296599 = null;
        view2131296626.setOnClickListener(null);
        view2131296626 = null;
        view2131296627.setOnClickListener(null);
        view2131296627 = null;
        view2131296902.setOnClickListener(null);
        view2131296902 = null;
        view2131296322.setOnClickListener(null);
        view2131296322 = null;
    }
}
