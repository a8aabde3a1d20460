/*
 * Registers the lender's routes on StubServer in the constructor; each handler reads the Call's
 * text, body and user and either returns the answer or throws a Refusal. Users are kept in
 * server.users keyed by phone, and each user carries its own lists of orders, coupons, invites and
 * withdrawals. Calls must come in order: sendCode stores a code that register or resetPwd
 * consumes, and a bank card must be bound before loan/order. repay/code holds the chosen coupon at
 * -1 and stores a payment on the order, and repay/callback with that payment code marks the order
 * paid and the coupon used. orderView recomputes the due date, overdue days and amount owed from
 * applyTime on every read.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import stubserver.StubServer.Call;
import stubserver.StubServer.Refusal;

/**
 * Part of the stand-in for the lender's API (see StubServer): its routes, each computing its
 * answer from the server's state and seed data, and the stand-in for the maps service's reverse
 * geocoding, which answers a latitude and longitude with the nearest seed city. An order is paid
 * off when the payment provider calls repay/callback with its payment code, as a bank does once the
 * user has paid the code.
 */
class LenderApi {

    static final String GEOCODE = "maps/api/geocode/json";
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final int UNPAID = 1;
    private static final int PAID = 2;

    private final StubServer server;
    private final JSONObject seed;
    private final Random random = new Random();

    LenderApi(StubServer server) {
        this.server = server;
        this.seed = server.seed;
        server.route("user/sendCode", false, this::sendCode);
        server.route("user/register", false, this::register);
        server.route("user/login", false, this::login);
        server.route("user/resetPwd", false, this::resetPwd);
        server.route("user/my", true, this::my);
        server.route("user/feedback", true, call -> {
            StubServer.list(call.user, "feedbacks").add(need(call, "content", "Please write your feedback"));
            return 1;
        });
        server.route("invite/list", true, call -> call.page(StubServer.list(call.user, "invites")));
        server.route("cash/withdraw", true, this::withdraw);
        server.route("cash/withdrawals", true, call -> call.page(StubServer.list(call.user, "withdrawals")));
        server.route("option/group", false, call -> seed.getJSONObject("optionGroups").getJSONArray(call.text("optionGroup")));
        server.route("auth/personal", true, call -> {
            call.user.put("personal", call.body);
            return 1;
        });
        server.route("auth/contact", true, call -> {
            need(call, "name", "Please enter the contact's name");
            need(call, "phone", "Please enter the contact's phone");
            call.user.put("contact", call.body);
            return 1;
        });
        server.route("city/list", false, call -> seed.getJSONArray("cities"));
        server.route("city/byName", false, call -> find(seed.getJSONArray("cities"), "name", call.text("name")));
        server.route("bank/list", false, call -> seed.getJSONArray("banks"));
        server.route("bank/card", true, call -> call.user.getJSONObject("bankCard"));
        server.route("bank/bind", true, this::bindBankCard);
        server.route("loan/products", false, call -> seed.getJSONArray("products"));
        server.route("loan/quote", true, call -> quote(call.user, product(call)));
        server.route("loan/order", true, this::placeOrder);
        server.route("loan/current", true, call -> {
            JSONArray orders = StubServer.list(call.user, "orders");
            return orders.isEmpty() ? null : orderView(orders.getJSONObject(orders.size() - 1));
        });
        server.route("order/list", true, this::orders);
        server.route("order/detail", true, call -> orderView(order(call)));
        server.route("repay/code", true, this::paymentCode);
        server.route("repay/callback", false, this::paid);
        server.route("coupon/list", true, this::coupons);
        server.route("news/list", false, call -> {
            List<Object> news = new ArrayList<>(seed.getJSONArray("news"));
            Collections.reverse(news);
            return call.page(news);
        });
    }

    private static String need(Call call, String key, String refusal) {
        String value = call.text(key);
        if (value.isEmpty()) {
            throw new Refusal(refusal);
        }
        return value;
    }

    private static JSONObject find(JSONArray list, String key, Object value) {
        for (int i = 0; i < list.size(); i++) {
            if (String.valueOf(value).equalsIgnoreCase(list.getJSONObject(i).getString(key))) {
                return list.getJSONObject(i);
            }
        }
        return null;
    }

    private Object sendCode(Call call) {
        String phone = need(call, "phone", "Please enter your phone number");
        String code = String.format("%06d", random.nextInt(1000000));
        server.codes.put(phone, code);
        StubServer.log("code for " + phone + ": " + code);
        return 1;
    }

    private void checkCode(Call call, String phone) {
        if (!call.text("code").equals(server.codes.get(phone))) {
            throw new Refusal("The code is wrong");
        }
        server.codes.remove(phone);
    }

    private Object register(Call call) {
        String phone = need(call, "phone", "Please enter your phone number");
        if (server.users.containsKey(phone)) {
            throw new Refusal("This phone is already registered");
        }
        JSONObject inviter = null;
        if (!call.text("inviterPhone").isEmpty()) {
            inviter = server.users.get(call.text("inviterPhone"));
            if (inviter == null) {
                throw new Refusal("No user has the inviter's phone");
            }
        }
        checkCode(call, phone);
        long now = System.currentTimeMillis();
        JSONObject user = new JSONObject();
        user.put("uid", server.nextId());
        user.put("phone", phone);
        user.put("password", need(call, "password", "Please enter a password"));
        user.put("cash", 0.0);
        for (Object o : seed.getJSONArray("newUserCoupons")) {
            JSONObject coupon = (JSONObject) ((JSONObject) o).clone();
            coupon.put("id", server.nextId());
            coupon.put("status", 0);
            coupon.put("strEffectiveTimeBegin", StubServer.time(now).substring(0, 10));
            coupon.put("strEffectiveTimeEnd", StubServer.time(now + coupon.getIntValue("validDays") * DAY).substring(0, 10));
            coupon.put("end", now + coupon.getIntValue("validDays") * DAY);
            StubServer.list(user, "coupons").add(coupon);
        }
        server.users.put(phone, user);
        if (inviter != null) {
            JSONObject record = new JSONObject();
            record.put("phone", phone);
            record.put("registerTime", StubServer.time(now));
            StubServer.list(inviter, "invites").add(record);
            inviter.put("cash", inviter.getDoubleValue("cash") + seed.getDoubleValue("inviteReward"));
        }
        return 1;
    }

    private Object login(Call call) {
        JSONObject user = server.users.get(call.text("phone"));
        if (user == null || !user.getString("password").equals(call.text("password"))) {
            throw new Refusal("Wrong phone or password");
        }
        String sid = UUID.randomUUID().toString();
        server.sessions.put(sid, user.getString("phone"));
        JSONObject item = new JSONObject();
        item.put("sid", sid);
        item.put("uid", user.getIntValue("uid"));
        item.put("phone", user.getString("phone"));
        item.put("status", user.get("personal") == null ? 0 : user.get("contact") == null ? 3 : user.get("bankCard") == null ? 4 : 5);
        JSONObject answer = new JSONObject();
        answer.put("items", Collections.singletonList(item));
        return answer;
    }

    private Object resetPwd(Call call) {
        String phone = need(call, "phone", "Please enter your phone number");
        JSONObject user = server.users.get(phone);
        if (user == null) {
            throw new Refusal("This phone is not registered");
        }
        checkCode(call, phone);
        user.put("password", need(call, "password", "Please enter a password"));
        return 1;
    }

    private Object my(Call call) {
        int usable = 0;
        for (Object o : StubServer.list(call.user, "coupons")) {
            int status = couponStatus((JSONObject) o);
            if (status == 0 || status == -1) {
                usable++;
            }
        }
        JSONObject my = new JSONObject();
        my.put("totalAmount", call.user.getDoubleValue("cash"));
        my.put("couponNumber", usable);
        return my;
    }

    private Object withdraw(Call call) {
        double cash = call.user.getDoubleValue("cash");
        if (cash <= 0) {
            throw new Refusal("There is no cash to withdraw");
        }
        JSONObject withdrawal = new JSONObject();
        withdrawal.put("id", server.nextId());
        withdrawal.put("amount", cash);
        withdrawal.put("applyTime", StubServer.time(System.currentTimeMillis()));
        withdrawal.put("status", "Processing");
        StubServer.list(call.user, "withdrawals").add(0, withdrawal);
        call.user.put("cash", 0.0);
        return 1;
    }

    private Object bindBankCard(Call call) {
        JSONObject bank = find(seed.getJSONArray("banks"), "id", call.body.getIntValue("bankId"));
        if (bank == null) {
            throw new Refusal("Please choose your bank");
        }
        JSONObject card = new JSONObject();
        card.put("bankId", bank.getIntValue("id"));
        card.put("bankName", bank.getString("bankName"));
        card.put("bankAccount", need(call, "bankAccount", "Please enter the card number"));
        call.user.put("bankCard", card);
        return 1;
    }

    private JSONObject product(Call call) {
        JSONObject product = find(seed.getJSONArray("products"), "id", call.body.getIntValue("productId"));
        if (product == null) {
            throw new Refusal("Please choose a loan");
        }
        return product;
    }

    private JSONObject quote(JSONObject user, JSONObject product) {
        double amount = product.getDoubleValue("amount");
        int period = product.getIntValue("period");
        double fee = amount * product.getDoubleValue("serviceRate");
        double interest = amount * product.getDoubleValue("dayRate") * period;
        JSONObject quote = new JSONObject();
        quote.put("productId", product.getIntValue("id"));
        quote.put("loanAmount", amount);
        quote.put("period", period);
        quote.put("dayRate", product.getDoubleValue("dayRate"));
        quote.put("serviceRate", product.getDoubleValue("serviceRate"));
        quote.put("feeAmount", fee);
        quote.put("interest", interest);
        quote.put("lendingAmount", amount - fee);
        quote.put("refundAmount", amount + interest);
        quote.put("overdueRate", seed.getDoubleValue("overdueRate"));
        quote.put("lastRefundTime", StubServer.time(System.currentTimeMillis() + period * DAY));
        JSONObject card = user.getJSONObject("bankCard");
        if (card != null) {
            quote.put("bankName", card.getString("bankName"));
            quote.put("bankAccount", card.getString("bankAccount"));
        }
        return quote;
    }

    private Object placeOrder(Call call) {
        JSONObject product = product(call);
        for (Object o : StubServer.list(call.user, "orders")) {
            if (((JSONObject) o).getIntValue("status") == UNPAID) {
                throw new Refusal("You have an unpaid order");
            }
        }
        if (call.user.getJSONObject("bankCard") == null) {
            throw new Refusal("Please bind a bank card first");
        }
        JSONObject order = quote(call.user, product);
        long now = System.currentTimeMillis();
        order.put("orderNo", "GD" + StubServer.time(now).replaceAll("\\D", "").substring(0, 8) + server.nextId());
        order.put("status", UNPAID);
        order.put("applyTime", now);
        StubServer.list(call.user, "orders").add(order);
        return orderView(order);
    }

    /**
     * An order as the app sees it, with its dates and what is owed worked out for today.
     */
    private static JSONObject orderView(JSONObject order) {
        long applied = order.getLongValue("applyTime");
        long due = applied + order.getIntValue("period") * DAY;
        int overdueDays = (int) Math.max(0, (System.currentTimeMillis() - due) / DAY);
        double overdueInterest = order.getDoubleValue("loanAmount") * order.getDoubleValue("overdueRate") * overdueDays;
        JSONObject view = (JSONObject) order.clone();
        view.put("statusDescription", order.getIntValue("status") == UNPAID ? "Unpaid" : "Paid off");
        view.put("applyDate", StubServer.time(applied));
        view.put("promiseDate", StubServer.time(applied));
        view.put("lastRefundTime", StubServer.time(due));
        view.put("productPeriod", order.getIntValue("period"));
        view.put("currentInterest", order.getDoubleValue("interest"));
        view.put("overdueDays", overdueDays);
        view.put("overdueInterest", overdueInterest);
        view.put("refundAmount", order.getDoubleValue("loanAmount") + order.getDoubleValue("interest") + overdueInterest);
        return view;
    }

    private Object orders(Call call) {
        List<Object> views = new ArrayList<>();
        for (Object o : StubServer.list(call.user, "orders")) {
            views.add(0, orderView((JSONObject) o));
        }
        return call.page(views);
    }

    private JSONObject order(Call call) {
        JSONObject order = find(StubServer.list(call.user, "orders"), "orderNo", call.text("orderNo"));
        if (order == null) {
            throw new Refusal("No such order");
        }
        return order;
    }

    /**
     * 0 usable, -1 held for a payment code, 1 used, 2 expired.
     */
    private static int couponStatus(JSONObject coupon) {
        int status = coupon.getIntValue("status");
        return status == 0 && coupon.getLongValue("end") < System.currentTimeMillis() ? 2 : status;
    }

    private Object coupons(Call call) {
        List<JSONObject> usable = new ArrayList<>();
        List<JSONObject> held = new ArrayList<>();
        List<JSONObject> all = new ArrayList<>();
        for (Object o : StubServer.list(call.user, "coupons")) {
            JSONObject coupon = (JSONObject) ((JSONObject) o).clone();
            coupon.put("status", couponStatus(coupon));
            all.add(coupon);
            if (coupon.getIntValue("status") == 0) {
                usable.add(coupon);
            } else if (coupon.getIntValue("status") == -1) {
                held.add(coupon);
            }
        }
        if (call.body.getIntValue("type") != 99) {
            return all;
        }
        // A coupon held for a payment code not yet paid is the only one that can be used.
        return held.isEmpty() ? usable : held;
    }

    private Object paymentCode(Call call) {
        JSONObject order = order(call);
        if (order.getIntValue("status") == PAID) {
            throw new Refusal("This order is paid off");
        }
        String payType = need(call, "payType", "Please choose a repayment method");
        JSONObject view = orderView(order);
        double amount = view.getDoubleValue("refundAmount");
        int couponId = call.body.getIntValue("couponId");
        if (couponId > 0) {
            JSONObject coupon = find(StubServer.list(call.user, "coupons"), "id", couponId);
            if (coupon == null || (couponStatus(coupon) != 0 && couponStatus(coupon) != -1)) {
                throw new Refusal("This coupon can't be used");
            }
            coupon.put("status", -1);
            switch (coupon.getIntValue("couponType")) {
                case 2:
                    amount -= order.getDoubleValue("loanAmount") * order.getDoubleValue("dayRate") * coupon.getIntValue("couponDays");
                    break;
                case 4:
                    amount -= order.getDoubleValue("interest") * coupon.getDoubleValue("couponInterest") / 100;
                    break;
                default:
                    amount -= coupon.getDoubleValue("couponAmount");
                    break;
            }
        }
        JSONObject payment = new JSONObject();
        payment.put("paymentCode", String.format("8808%012d", Math.abs(random.nextLong()) % 1000000000000L));
        payment.put("amount", Math.max(0, amount));
        payment.put("payType", payType);
        payment.put("expireTime", StubServer.time(System.currentTimeMillis() + DAY));
        payment.put("couponId", couponId);
        order.put("payment", payment);
        return payment;
    }

    /**
     * The payment provider's call once a payment code is paid: its order is paid off and its coupon
     * used.
     */
    private Object paid(Call call) {
        for (JSONObject user : server.users.values()) {
            for (Object o : StubServer.list(user, "orders")) {
                JSONObject order = (JSONObject) o;
                JSONObject payment = order.getJSONObject("payment");
                if (payment != null && payment.getString("paymentCode").equals(call.text("paymentCode"))) {
                    order.put("status", PAID);
                    JSONObject coupon = find(StubServer.list(user, "coupons"), "id", payment.getIntValue("couponId"));
                    if (coupon != null) {
                        coupon.put("status", 1);
                    }
                    return 1;
                }
            }
        }
        throw new Refusal("No such payment code");
    }

    /**
     * The maps service's answer for "latlng=lat,lng": the nearest seed city as a city-level
     * (administrative_area_level_2) component, its province and the country.
     */
    static JSONObject geocode(JSONObject seed, String query) {
        JSONObject answer = new JSONObject();
        // Only the latlng parameter is read and any other, such as a key, is ignored, whereas the
        // real geocoding service refuses a request without a valid key.
        String[] latLng = query == null ? new String[0] : query.replaceAll(".*latlng=([^&]*).*", "$1").split(",");
        if (latLng.length != 2) {
            answer.put("status", "INVALID_REQUEST");
            answer.put("results", new JSONArray());
            return answer;
        }
        double lat = Double.parseDouble(latLng[0]);
        double lng = Double.parseDouble(latLng[1]);
        JSONObject nearest = null;
        double best = Double.MAX_VALUE;
        for (Object o : seed.getJSONArray("cities")) {
            JSONObject city = (JSONObject) o;
            // The nearest city is chosen among the seed cities by squared difference in degrees,
            // rather than by finding the actual place as the real service does; for example, the
            // point (0, 0) scores 25 against a city at (3, 4).
            double d = Math.pow(city.getDoubleValue("lat") - lat, 2) + Math.pow(city.getDoubleValue("lng") - lng, 2);
            if (d < best) {
                best = d;
                nearest = city;
            }
        }
        JSONArray components = new JSONArray();
        components.add(component(nearest.getString("name"), "administrative_area_level_2"));
        components.add(component(nearest.getString("province"), "administrative_area_level_1"));
        // The country is always Indonesia, whatever the coordinates, whereas the real service
        // names the country that contains the point.
        components.add(component("Indonesia", "country"));
        JSONObject result = new JSONObject();
        result.put("address_components", components);
        answer.put("status", "OK");
        answer.put("results", Collections.singletonList(result));
        StubServer.log(GEOCODE + " " + query + " -> " + nearest.getString("name"));
        return answer;
    }

    private static JSONObject component(String name, String type) {
        JSONObject component = new JSONObject();
        component.put("long_name", name);
        component.put("short_name", name);
        component.put("types", java.util.Arrays.asList(type, "political"));
        return component;
    }
}
