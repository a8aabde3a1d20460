/*
 * Declares the lender's HTTP endpoints for Retrofit. Each method POSTs a ready-made RequestBody to
 * a path under NetClient's base URL and returns an RxJava Observable of Apii, which wraps the
 * typed data with a header. The presenters build an implementation from NetClient's Retrofit and
 * write the request object to JSON with fastjson. They subscribe on the io scheduler and observe
 * on the main thread, using a MyObserver3 that checks the header code before passing the data on.
 * Calls that only report an outcome return Apii<Integer>.
 */
package com.ps.godana.net;

import com.ps.godana.bean.Apii;
import com.ps.godana.bean.BankBean;
import com.ps.godana.bean.BankCardBean;
import com.ps.godana.bean.CityBean;
import com.ps.godana.bean.CouponBean;
import com.ps.godana.bean.InviteRecordBean;
import com.ps.godana.bean.LoginBean;
import com.ps.godana.bean.MyBean;
import com.ps.godana.bean.NewsBean;
import com.ps.godana.bean.OrderBean;
import com.ps.godana.bean.OrderDetailBean;
import com.ps.godana.bean.PaymentBean;
import com.ps.godana.bean.ProductBean;
import com.ps.godana.bean.QuoteBean;
import com.ps.godana.bean.WithdrawBean;
import com.ps.godana.bean.option.Option;
import com.ps.godana.bean.option.OptionRepayMethod;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;

/**
 * The lender's API. Each call takes the JSON of a request class of headerRequset.
 */
public interface ApiService {

    @POST("user/login")
    Observable<Apii<LoginBean>> login(@Body RequestBody body);

    @POST("user/sendCode")
    Observable<Apii<Integer>> sendCode(@Body RequestBody body);

    @POST("user/register")
    Observable<Apii<Integer>> register(@Body RequestBody body);

    @POST("user/resetPwd")
    Observable<Apii<Integer>> resetPwd(@Body RequestBody body);

    @POST("user/my")
    Observable<Apii<MyBean>> getMy(@Body RequestBody body);

    @POST("user/feedback")
    Observable<Apii<Integer>> feedback(@Body RequestBody body);

    @POST("invite/list")
    Observable<Apii<List<InviteRecordBean>>> getInviteRecord(@Body RequestBody body);

    @POST("cash/withdraw")
    Observable<Apii<Integer>> withdraw(@Body RequestBody body);

    @POST("cash/withdrawals")
    Observable<Apii<List<WithdrawBean>>> getWithdrawals(@Body RequestBody body);

    /**
     * This method and getRepayMethodOption both post to option/group. The body chooses the group,
     * and the method called decides only whether the list is parsed as Option or
     * OptionRepayMethod.
     */
    @POST("option/group")
    Observable<Apii<List<Option>>> getOption(@Body RequestBody body);

    @POST("option/group")
    Observable<Apii<List<OptionRepayMethod>>> getRepayMethodOption(@Body RequestBody body);

    @POST("auth/personal")
    Observable<Apii<Integer>> submitPersonalInfo(@Body RequestBody body);

    @POST("auth/contact")
    Observable<Apii<Integer>> submitContact(@Body RequestBody body);

    @POST("city/list")
    Observable<Apii<List<CityBean>>> getCity(@Body RequestBody body);

    /**
     * CityPickerPresenter posts a CityRequest here, carrying the name from its view and no session
     * id.
     */
    @POST("city/byName")
    Observable<Apii<CityBean>> getCityByName(@Body RequestBody body);

    /**
     * BankCardPresenter posts a bare BaseRequest here, with no session id set in its header.
     */
    @POST("bank/list")
    Observable<Apii<List<BankBean>>> getBankList(@Body RequestBody body);

    /**
     * The answer is a single BankCardBean, not a list; BankCardPresenter sends the stored session
     * id with this call.
     */
    @POST("bank/card")
    Observable<Apii<BankCardBean>> getBankCard(@Body RequestBody body);

    /**
     * Takes a BankCardRequest, and BankCardPresenter passes the Integer in the answer straight to
     * its view.
     */
    @POST("bank/bind")
    Observable<Apii<Integer>> bindBankCard(@Body RequestBody body);

    @POST("loan/products")
    Observable<Apii<List<ProductBean>>> getProducts(@Body RequestBody body);

    @POST("loan/quote")
    Observable<Apii<QuoteBean>> getQuote(@Body RequestBody body);

    @POST("loan/order")
    Observable<Apii<OrderBean>> submitOrder(@Body RequestBody body);

    @POST("loan/current")
    Observable<Apii<OrderBean>> getCurrentOrder(@Body RequestBody body);

    @POST("order/list")
    Observable<Apii<List<OrderBean>>> getOrder(@Body RequestBody body);

    @POST("order/detail")
    Observable<Apii<OrderDetailBean>> getOrderDetail(@Body RequestBody body);

    @POST("repay/code")
    Observable<Apii<PaymentBean>> getPaymentCode(@Body RequestBody body);

    @POST("coupon/list")
    Observable<Apii<List<CouponBean>>> getCoupon(@Body RequestBody body);

    @POST("news/list")
    Observable<Apii<List<NewsBean>>> getNews(@Body RequestBody body);
}
