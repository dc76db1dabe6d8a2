// Replacement backend standing in for the app's real server.
// Actions: the calls beyond plain CRUD (SMS, login, phone rebind, bids, payment, virtual numbers,
// withdrawals, bookings, notifications) and the per-model checks with their error codes.
package stubs.server;

import static stubs.server.Store.b;
import static stubs.server.Store.d;
import static stubs.server.Store.i;
import static stubs.server.Store.isSet;
import static stubs.server.Store.matches;
import static stubs.server.Store.obj;
import static stubs.server.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

final class Actions {
    private final Api api;
    private final Store db;
    private final SecureRandom random = new SecureRandom();

    Actions(Api api) {
        this.api = api;
        this.db = api.db;
    }

    static boolean isAuthModel(String model) {
        return model.equals("auth") || model.equals("userAuth") || model.equals("login");
    }

    /** Returns the reply data of a custom call, or null when the generic CRUD handles it. */
    JsonElement handle(String model, String op, JsonObject q, String token) {
        if (isAuthModel(model)) return op.equals("logout") ? logout(token) : login(q);
        switch (model + "/" + op) {
            case "sms/send": case "sms/sendCode": case "sms/sendSms": return smsSend(q);
            case "sms/checkPhoneCode": case "sms/check": case "sms/checkCode": return smsCheck(q);
            case "user/update": return userUpdate(q);
            case "user/modifyBindPhone": return modifyBindPhone(q);
            case "order/add": return orderAdd(q);
            case "order/update": return orderUpdate(q);
            case "order/pay": return pay(q);
            case "orderComment/add": return comment(q);
            case "product/add": // no reviewer stands in for the platform: a published (or republished) task is open for bids (10) at once
                if (i(q, "type") != 3) q.addProperty("status", 10);
                return null;
            case "product/update": // as with orders, the publisher's cancel (100) leaves the task cancelled (120)
                if (i(q, "status") == 100) q.addProperty("status", 120);
                return null;
            case "order/orderUserVirPhone": return orderVirPhone(q);
            case "order/getReservationOrder": return pending(o -> i(o, "type") == 3, "暂无待支付的预约订单");
            case "order/platformQuickServiceOrder": return pending(o -> b(o, "platformPush") && i(o, "status") == 10, "暂无推单");
            case "order/listForHome":
                q.addProperty("finishedIs", true);
                return api.list("order", q, null);
            case "product/productUserVirPhone": return productVirPhone(q);
            case "userWallet/withdraw": return withdraw(q);
            case "shopProductSku/addReservationOrder": return addReservation(q);
            case "userSubscription/add": return subscribe(q);
            case "userSubscription/delete": // the screens name it by objectId and objectType, without its id
                for (JsonObject sub : db.where("userSubscription", "userId", api.myId()))
                    if (!isSet(q.get("id")) && i(sub, "objectId") == i(q, "objectId") && i(sub, "objectType") == i(q, "objectType")) q.addProperty("id", i(sub, "id"));
                return null;
            case "userCertificate/add": return addCertificate(q);
            case "company/add": // a company waits for the platform's review, as certificates do
                q.addProperty("status", 0);
                return null;
            case "company/update":
                q.remove("status");
                return null;
            case "productQuestion/update": case "positionQuestion/update": // the screens read a message
                api.update(model, q);
                return new JsonPrimitive("操作成功");
            case "productQuestion/delete": case "positionQuestion/delete":
                api.delete(model, q);
                return new JsonPrimitive("删除成功");
            case "insurance/info": return new JsonPrimitive(s(need("insurance", i(q, "id")), "webUrl"));
            case "insurance/orderList": return api.list("insurance", q, r -> i(r, "userId") == api.myId());
            case "insurance/add": {
                JsonObject body = q.deepCopy();
                body.addProperty("orderNo", serial("IN"));
                return api.add("insurance", body);
            }
            case "notify/list": return b(q, "unRead") ? notifySummary() : null;
            case "notify/update":
                if (isSet(q.get("id"))) return null;
                markRead(s(q, "mTypes"));
                return notifySummary();
            default: return null;
        }
    }

    // ---- SMS (the gateway is Server's stand-in: it only records the code) ----

    JsonElement smsSend(JsonObject q) {
        String phone = s(q, "phone");
        if (phone.isEmpty()) throw new Api.ApiError(400, "请输入手机号");
        Server.recordSms(phone, i(q, "type"), String.format("%06d", random.nextInt(1_000_000)));
        return obj("phone", phone, "type", i(q, "type"));
    }

    JsonElement smsCheck(JsonObject q) {
        String phone = s(q, "phone"), code = s(q, "code");
        int type = i(q, "type");
        if (!(type == 0 ? codeOk(phone, code) : codeOk(phone, code, type))) throw new Api.ApiError(400, "验证码错误");
        return obj("code", code, "phone", phone, "type", type);
    }

    /** The code matches the last one sent to the phone (for any of the types, or of any type when none given). */
    static boolean codeOk(String phone, String code, int... types) {
        if (phone.isEmpty() || code.isEmpty()) return false;
        if (types.length == 0) return code.equals(Server.lastSmsCode(phone));
        for (int t : types) if (code.equals(Server.lastSmsCode(phone, t))) return true;
        return false;
    }

    // ---- login, logout, phone ----

    JsonElement login(JsonObject q) {
        int type = i(q, "loginType") != 0 ? i(q, "loginType") : i(q, "type");
        String phone = first(q, "phone", "username");
        String code = s(q, "code"), password = s(q, "password");
        if (type == 0) type = code.isEmpty() && !password.isEmpty() ? 10 : 20;
        JsonObject user;
        if (type == 30) {
            // Stand-in for the WeChat code exchange: the code names the WeChat account (stored as unionId).
            String wx = first(q, "wechatCode", "wxCode", "unionId", "openId", "code");
            if (wx.isEmpty()) throw new Api.ApiError(400, "缺少微信授权码");
            user = one("user", "unionId", wx);
            if (user == null) throw new Api.ApiError(11001, "该微信尚未绑定手机号");
        } else if (type == 10) {
            user = one("user", "phone", phone);
            if (user == null || password.isEmpty() || !password.equals(db.passwords.get(i(user, "id")))) {
                throw new Api.ApiError(400, "手机号或密码错误");
            }
        } else {
            if (!codeOk(phone, code, 1, 2, 3)) throw new Api.ApiError(400, "验证码错误");
            user = one("user", "phone", phone);
            if (user == null) user = createUser(phone);
            if (!password.isEmpty()) db.passwords.put(i(user, "id"), password);
            String wx = first(q, "unionId", "unionid", "openId", "openid", "wechatCode", "wxCode");
            if (!wx.isEmpty()) user.addProperty("unionId", wx); // binds the WeChat account after an 11001
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        db.sessions.put(token, i(user, "id"));
        api.me = user;
        JsonObject v = api.userView(user, true);
        v.add("auth", obj("id", i(user, "id"), "userId", i(user, "id"), "token", token, "loginType", type,
                "phone", s(user, "phone"), "createTime", Store.now()));
        return v;
    }

    JsonElement logout(String token) {
        Integer uid = token == null ? null : db.sessions.remove(token);
        return obj("userId", uid == null ? 0 : uid, "token", "", "loginType", 0);
    }

    JsonObject createUser(String phone) {
        String tail = phone.length() > 4 ? phone.substring(phone.length() - 4) : phone;
        JsonObject u = db.insert("user", obj("phone", phone, "nickName", "用户" + tail, "realName", "", "avatar", "",
                "companyName", "", "gender", 0, "creditScore", 5.0, "credibility", 5.0, "satisfactionScore", 5.0,
                "companyId", 0, "communityId", 0, "unionId", ""));
        u.addProperty("shareCode", String.format("BX%06d", i(u, "id")));
        u.addProperty("inviteCode", String.format("IV%06d", i(u, "id")));
        wallet(i(u, "id"));
        for (JsonObject c : db.table("coupon")) { // every coupon template is given to a new user
            db.insert("userCoupon", obj("userId", i(u, "id"), "couponId", i(c, "id"), "objectId", i(c, "limitProductId"),
                    "status", 0, "name", s(c, "name"), "remark", s(c, "remark"), "money", c.get("money"),
                    "limitBeginTime", s(c, "limitBeginTime"), "limitEndTime", s(c, "limitEndTime")));
        }
        return u;
    }

    JsonObject wallet(int userId) {
        List<JsonObject> w = db.where("userWallet", "userId", userId);
        if (!w.isEmpty()) return w.get(0);
        return db.insert("userWallet", obj("userId", userId, "money", 0.0, "totalIncome", 0.0, "monthIncome", 0.0,
                "yesterdayIncome", 0.0, "name", "余额", "remark", ""));
    }

    JsonElement userUpdate(JsonObject q) {
        JsonObject me = api.me;
        String company = s(q, "companyName");
        if (!company.isEmpty() && !company.equals(s(me, "companyName"))) {
            JsonObject c = one("company", "name", company);
            if (c == null) throw new Api.ApiError(11005, "公司不存在");
            me.addProperty("companyId", i(c, "id"));
            boolean member = db.table("companyUser").stream()
                    .anyMatch(cu -> i(cu, "companyId") == i(c, "id") && i(cu, "userId") == api.myId());
            if (!member) db.insert("companyUser", obj("companyId", i(c, "id"), "userId", api.myId(), "status", 0));
        }
        JsonObject body = q.deepCopy();
        body.addProperty("id", api.myId());
        body.remove("phone"); // the phone changes only through modifyBindPhone
        return api.update("user", body);
    }

    JsonElement modifyBindPhone(JsonObject q) {
        JsonObject me = api.me;
        String phone = s(q, "phone");
        if (!codeOk(phone, s(q, "code"), 5)) throw new Api.ApiError(400, "验证码错误");
        if (isSet(q.get("oldCode")) && !codeOk(s(me, "phone"), s(q, "oldCode"), 5)) throw new Api.ApiError(400, "原手机验证码错误");
        JsonObject other = one("user", "phone", phone);
        if (other != null && other != me) throw new Api.ApiError(400, "该手机号已被其他账号绑定");
        me.addProperty("phone", phone);
        me.addProperty("updateTime", Store.now());
        return api.userView(me, true);
    }

    // ---- orders ----

    JsonElement orderAdd(JsonObject q) {
        JsonObject rec = api.clean("order", q);
        JsonObject product = db.get("product", i(q, "productId"));
        boolean bid = product != null && !b(q, "platformPush");
        if (product != null) {
            if (!isSet(rec.get("name"))) rec.addProperty("name", s(product, "name"));
            if (!isSet(rec.get("status"))) rec.addProperty("status", 10);
            if (!isSet(rec.get("money"))) rec.add("money", product.get("money"));
        }
        // The order's user is the bidder who takes it, its productUser the one who pays: a bid's task publisher,
        // the caller of a booking, or of the platform's push order.
        rec.addProperty("userId", bid ? api.myId() : i(rec, "userId"));
        rec.addProperty("productUserId", bid ? i(product, "userId") : api.myId());
        rec.addProperty("orderNo", serial("BX"));
        rec.addProperty("paid", false);
        db.insert("order", rec);
        orderCertificates(rec);
        if (bid && i(product, "userId") != 0) {
            notify(i(product, "userId"), 52, "收到新的竞标", "您发布的任务「" + s(product, "name") + "」收到了新的竞标", i(product, "id")); // the task it names
        }
        return api.view("order", rec, 0);
    }

    JsonElement orderUpdate(JsonObject q) {
        JsonObject rec = api.find("order", q);
        if (rec == null) throw new Api.ApiError(404, "订单不存在");
        JsonObject sent = api.clean("order", q);
        for (String k : Set.of("paid", "settled", "payTime", "payWay", "orderNo", "userId", "productUserId")) sent.remove(k);
        int before = i(rec, "status");
        Api.merge(rec, sent);
        if (sent.has("userCertificates")) orderCertificates(rec);
        // The app asks with its own codes: 40 the publisher ends the service (then it awaits payment,
        // 51); 100 / 110 the publisher / the bidder cancels (cancelled, 120).
        switch (i(rec, "status")) {
            case 40: rec.addProperty("status", 51); break;
            case 100: case 110: rec.addProperty("status", 120); break;
            default: break;
        }
        // The detail screen reads the order amount as the type-1 entry of orderMonies, next to the extra items (type 3).
        JsonArray monies = rec.has("orderMonies") && rec.get("orderMonies").isJsonArray() ? rec.getAsJsonArray("orderMonies") : new JsonArray();
        boolean hasBase = false;
        for (JsonElement m : monies) hasBase |= m.isJsonObject() && i(m.getAsJsonObject(), "type") == 1;
        if (!hasBase && (monies.size() > 0 || i(rec, "status") == 51)) {
            JsonArray withBase = new JsonArray();
            withBase.add(obj("type", 1, "name", "订单金额", "money", d(rec, "money")));
            withBase.addAll(monies);
            rec.add("orderMonies", withBase);
        }
        if (i(rec, "status") != before) statusChanged(rec);
        return api.view("order", rec, 0);
    }

    /** A bid's certificates as the bid screens read them back: each userCertificateId holds its certificate type. */
    void orderCertificates(JsonObject order) {
        JsonArray out = new JsonArray();
        if (order.get("userCertificates") instanceof JsonArray sent) {
            for (JsonElement e : sent) {
                out.add(obj("id", db.nextSerial("orderUserCertificate"), "orderId", i(order, "id"),
                        "userCertificateId", i(e.getAsJsonObject(), "certificateTypeId"), "name", s(e.getAsJsonObject(), "name")));
            }
        }
        order.add("orderUserCertificates", out);
    }

    /** An evaluation of a finished order: the publisher's moves it to 70, the bidder's to 80, both to 90. */
    JsonElement comment(JsonObject q) {
        JsonElement added = api.add("orderComment", q);
        JsonObject order = db.get("order", i(q, "orderId"));
        if (order != null && i(order, "status") >= 60 && i(order, "status") < 90) {
            boolean publisher = i(order, "productUserId") == api.myId();
            int s = i(order, "status");
            order.addProperty("status", s == 60 ? (publisher ? 70 : 80) : (s == (publisher ? 80 : 70) ? 90 : s));
        }
        return added;
    }

    /** A finished (60) paid bid pays the bidder once, its income after the platform's commission: wallet balance and an income flow. */
    void statusChanged(JsonObject order) {
        int bidder = i(order, "userId");
        if (i(order, "status") != 60 || !b(order, "paid") || b(order, "settled") || bidder == 0) return;
        double amount = Store.round2(total(order) - api.commission(order));
        JsonObject w = wallet(bidder);
        for (String k : new String[]{"money", "totalIncome", "monthIncome"}) w.addProperty(k, Store.round2(d(w, k) + amount));
        db.insert("userWalletFlow", obj("userId", bidder, "walletId", i(w, "id"), "type", 1, "typeState", 1,
                "name", "订单收入", "money", amount, "orderId", i(order, "id"), "status", 1, "serialNo", serial("WF")));
        order.addProperty("settled", true);
    }

    JsonElement pending(Predicate<JsonObject> kind, String none) {
        JsonObject best = null;
        for (JsonObject o : db.table("order")) {
            if (i(o, "productUserId") == api.myId() && !b(o, "paid") && i(o, "status") != 120 && kind.test(o)
                    && (best == null || i(o, "id") > i(best, "id"))) best = o;
        }
        if (best == null) throw new Api.ApiError(40001, none);
        return api.view("order", best, 0);
    }

    /** Order money: its entries (a coupon's, type 2, subtracts). */
    static double due(JsonObject order) {
        double sum = 0;
        for (JsonObject m : monies(order)) sum += i(m, "type") == 2 ? -d(m, "money") : d(m, "money");
        return sum;
    }

    JsonElement pay(JsonObject q) {
        JsonObject order = need("order", i(q, "orderId") != 0 ? i(q, "orderId") : i(q, "id"));
        if (b(order, "paid") && i(order, "status") != 51) throw new Api.ApiError(400, "订单已支付");
        int way = i(q, "payWay") != 0 ? i(q, "payWay") : i(q, "payType");
        double amount = due(order);
        JsonObject uc = null;
        if (isSet(q.get("couponId"))) {
            uc = db.get("userCoupon", i(q, "couponId"));
            JsonObject c = uc == null ? null : db.get("coupon", i(uc, "couponId"));
            if (c == null || i(uc, "userId") != api.myId() || i(uc, "status") != 0 || !couponFits(c, order)) {
                throw new Api.ApiError(400, "优惠券不可用");
            }
            amount = withCoupon(order, c);
        }
        amount = Store.round2(Math.max(0, amount));
        String serialNo = serial("PAY");
        JsonObject payInfo = db.insert("payInfo", obj("userId", api.myId(), "orderId", i(order, "id"), "orderNo", s(order, "orderNo"),
                "serialNo", serialNo, "tradeNo", "", "money", amount, "way", way, "status", 0, "couponId", uc == null ? 0 : i(uc, "id")));
        if (amount == 0) {
            payInfo.addProperty("status", 1);
            markPaid(order, way, uc, 0);
            throw new Api.ApiError(40003, "支付金额为0，订单已支付");
        }
        String money = String.format("%.2f", amount);
        if (way == 3) { // the parameters WeChat's PayReq takes
            return new JsonPrimitive(obj("appid", "wx-stand-in", "partnerid", "stand-in", "prepayid", serialNo,
                    "package", "Sign=WXPay", "noncestr", UUID.randomUUID().toString().replace("-", ""),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", Integer.toHexString((serialNo + money).hashCode()),
                    "total_fee", money).toString());
        }
        return new JsonPrimitive("app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + serialNo + "&total_amount=" + money
                + "&subject=" + URLEncoder.encode(s(order, "name"), StandardCharsets.UTF_8));
    }

    /** The order entries: its orderMonies, or its money as the order amount (type 1) when it has none. */
    static List<JsonObject> monies(JsonObject order) {
        List<JsonObject> out = new ArrayList<>();
        if (order.get("orderMonies") instanceof JsonArray m) m.forEach(e -> out.add(e.getAsJsonObject()));
        if (out.isEmpty()) out.add(obj("type", 1, "money", d(order, "money")));
        return out;
    }

    /** The order's whole amount before coupons: every entry but the coupon's (type 2). */
    static double total(JsonObject order) {
        double sum = 0;
        for (JsonObject m : monies(order)) if (i(m, "type") != 2) sum += d(m, "money");
        return sum;
    }

    /** A coupon's own rules: the product it is limited to (the booked service's originalId), and a threshold's minimum. */
    boolean couponFits(JsonObject coupon, JsonObject order) {
        JsonObject product = db.get("product", i(order, "productId"));
        String original = "";
        if (product != null && product.get("productExternals") instanceof JsonArray ext) {
            for (JsonElement e : ext) if (s(e.getAsJsonObject(), "fieldName").equals("originalId")) original = s(e.getAsJsonObject(), "fieldValue");
        }
        if (isSet(coupon.get("limitProductId")) && !s(coupon, "limitProductId").equals(original)) return false;
        return i(coupon, "type") != 2 || d(coupon, "limitMinMoney") <= d(order, "money");
    }

    /** What an order costs with a coupon, by the order screen's own arithmetic for each coupon type. */
    static double withCoupon(JsonObject order, JsonObject coupon) {
        double base = 0, added = 0, all = 0; // the order amount (type 1), the added service (type 3), every entry
        for (JsonObject m : monies(order)) {
            if (i(m, "type") == 1) base = d(m, "money");
            if (i(m, "type") == 3) added = d(m, "money");
            all += d(m, "money");
        }
        double face = d(coupon, "money");
        switch (i(coupon, "type")) {
            case 1: return base * face + added; // a discount rate on the order amount
            case 2: return face < d(order, "money") ? all - face : added; // money off past a threshold
            default: return added; // the whole order amount off
        }
    }

    void markPaid(JsonObject order, int way, JsonObject coupon, double paid) {
        order.addProperty("paid", true);
        order.addProperty("payWay", way);
        order.addProperty("payTime", Store.now());
        if (coupon != null) {
            coupon.addProperty("status", 1);
            coupon.addProperty("orderId", i(order, "id"));
        }
        int status = i(order, "status");
        if (status == 10) { // the publisher chose (paid) this bid; the other bids lose
            order.addProperty("status", 20);
            for (JsonObject o : db.where("order", "productId", i(order, "productId"))) {
                if (o != order && i(o, "status") == 10 && i(o, "productId") != 0) o.addProperty("status", 21);
            }
            if (i(order, "userId") != 0) notify(i(order, "userId"), 40, "竞标成功", "您竞标的「" + s(order, "name") + "」已中标", i(order, "id"));
        } else if (status == 51) { // paid after the completion was confirmed
            order.addProperty("status", 60);
            statusChanged(order);
        }
        // The detail screen shows the coupon's part of a priced order as its type-2 entry (the bidder's income above is the full amount).
        if (coupon != null && order.get("orderMonies") instanceof JsonArray monies && monies.size() > 0)
            monies.add(obj("type", 2, "name", "优惠券", "money", Store.round2(due(order) - paid)));
    }

    // ---- virtual numbers (stand-in for the number-privacy service) ----

    JsonElement orderVirPhone(JsonObject q) {
        JsonObject order = need("order", i(q, "orderId") != 0 ? i(q, "orderId") : i(q, "id"));
        int otherId = i(order, "productUserId") == api.myId() ? i(order, "userId") : i(order, "productUserId");
        return new JsonPrimitive(virtualNumber(s(q, "localPhone").isEmpty() ? s(api.me, "phone") : s(q, "localPhone"),
                db.get("user", otherId), "order", i(order, "id")));
    }

    JsonElement productVirPhone(JsonObject q) {
        JsonObject product = need("product", i(q, "id"));
        if (b(product, "refusePhone")) throw new Api.ApiError(500, "发布者暂不接听电话");
        return new JsonPrimitive(virtualNumber(s(q, "localPhone").isEmpty() ? s(api.me, "phone") : s(q, "localPhone"),
                db.get("user", i(product, "userId")), "product", i(product, "id")));
    }

    String virtualNumber(String caller, JsonObject callee, String objectType, int objectId) {
        if (callee == null || s(callee, "phone").isEmpty()) throw new Api.ApiError(500, "对方暂未绑定手机号");
        for (JsonObject v : db.table("virtualNumber")) {
            if (s(v, "callerPhone").equals(caller) && s(v, "calleePhone").equals(s(callee, "phone"))
                    && s(v, "objectType").equals(objectType) && i(v, "objectId") == objectId) return s(v, "virtualPhone");
        }
        JsonObject v = db.insert("virtualNumber", obj("callerPhone", caller, "calleePhone", s(callee, "phone"),
                "objectType", objectType, "objectId", objectId));
        v.addProperty("virtualPhone", String.format("170%08d", i(v, "id")));
        return s(v, "virtualPhone");
    }

    // ---- wallet ----

    JsonElement withdraw(JsonObject q) {
        JsonObject me = api.me;
        if (!codeOk(s(me, "phone"), s(q, "verificationCode"), 4)) throw new Api.ApiError(400, "验证码错误");
        double amount = Store.round2(d(q, "extractMoney"));
        if (amount <= 0) throw new Api.ApiError(400, "请输入提现金额");
        JsonObject w = db.get("userWallet", i(q, "walletId"));
        if (w == null || i(w, "userId") != api.myId()) w = wallet(api.myId());
        if (amount > d(w, "money") + 1e-9) throw new Api.ApiError(400, "余额不足");
        String account = s(q, "bankCard");
        JsonObject bank = null;
        for (JsonObject ub : db.where("userBank", "userId", api.myId())) {
            if (!s(ub, "account").isEmpty() && (account.isEmpty() || s(ub, "account").equals(account))) bank = ub;
        }
        if (bank == null) throw new Api.ApiError(400, "请先绑定提现账户");
        w.addProperty("money", Store.round2(d(w, "money") - amount));
        String serialNo = serial("WD");
        db.insert("userWalletFlow", obj("userId", api.myId(), "walletId", i(w, "id"), "type", 2, "typeState", 2,
                "name", "提现", "money", amount, "phone", s(me, "phone"), "account", s(bank, "account"),
                "bankId", i(bank, "bankId"), "status", 2, "serialNo", serialNo)); // 2: being paid out
        notify(api.myId(), 30, "提现申请已提交", "提现 " + String.format("%.2f", amount) + " 元到 " + s(bank, "account"), i(w, "id"));
        return new JsonPrimitive(serialNo);
    }

    // ---- bookings, subscriptions, certificates ----

    JsonElement addReservation(JsonObject q) {
        // A recycling pickup (RecycleResourceActivity) names no sku: it is booked on its own, free of charge.
        JsonObject sku = i(q, "id") == 0 ? obj("name", "再生资源回收") : need("shopProductSku", i(q, "id"));
        JsonObject option = db.get("productSkus", i(q, "productSkuId"));
        JsonObject base = db.get("product", i(sku, "productId"));
        JsonObject sent = q.get("product") != null && q.get("product").isJsonObject() ? q.getAsJsonObject("product") : new JsonObject();
        JsonObject p = api.clean("product", sent);
        p.addProperty("userId", api.myId());
        p.addProperty("type", 3);
        if (!isSet(p.get("name"))) p.addProperty("name", s(sku, "name"));
        if (!isSet(p.get("productCategoryId")) && base != null) p.addProperty("productCategoryId", i(base, "productCategoryId"));
        double money = d(sent, "money") != 0 ? d(sent, "money") : option != null ? d(option, "money") : d(sku, "money");
        p.addProperty("money", money);
        if (base != null) { // the service it books
            JsonArray ext = new JsonArray();
            ext.add(obj("fieldName", "originalId", "fieldValue", String.valueOf(i(base, "id"))));
            p.add("productExternals", ext);
        }
        db.insert("product", p);
        JsonObject order = db.insert("order", obj("userId", 0, "productUserId", api.myId(), "productId", i(p, "id"),
                "shopProductSkuId", i(sku, "id"), "productSkuId", i(q, "productSkuId"), "type", 3, "status", 20,
                "name", s(p, "name"), "money", money, "remark", option == null ? "" : s(option, "name"),
                "beginTime", s(p, "beginTime"), "orderNo", serial("BX"), "paid", false));
        sku.addProperty("saleCount", i(sku, "saleCount") + 1);
        JsonObject v = api.view("shopProductSku", sku, 0);
        v.addProperty("orderId", i(order, "id"));
        return v;
    }

    JsonElement subscribe(JsonObject q) {
        for (JsonObject sub : db.where("userSubscription", "userId", api.myId())) {
            if (i(sub, "objectId") == i(q, "objectId") && i(sub, "objectType") == i(q, "objectType")) {
                throw new Api.ApiError(11002, "已经订阅过了");
            }
        }
        return api.add("userSubscription", q);
    }

    JsonElement addCertificate(JsonObject q) {
        JsonElement res = q.get("resources");
        boolean pictured = false; // a picture has its url
        if (res != null && res.isJsonArray()) for (JsonElement r : res.getAsJsonArray()) pictured |= r.isJsonObject() && !s(r.getAsJsonObject(), "resourceUrl").isEmpty();
        if (!pictured) throw new Api.ApiError(11004, "请上传清晰的证件照片");
        JsonObject body = q.deepCopy();
        // Every certificate, the real-name one (type 1) too, waits for the platform's review (0) as the screens expect
        // ("审核中"); Server.reviewCertificate stands in for the reviewer.
        body.addProperty("status", 0);
        return api.add("userCertificate", body);
    }

    /**
     * The platform's review of a pending certificate or company (table userCertificate or company): approved 10
     * (a real-name certificate also names its user), refused 1.
     */
    boolean review(String table, int id, boolean approved) {
        JsonObject c = db.get(table, id);
        if (c == null || i(c, "status") != 0) return false;
        c.addProperty("status", approved ? 10 : 1);
        JsonObject user = db.get("user", i(c, "userId"));
        if (approved && table.equals("userCertificate") && user != null && i(c, "certificateTypeId") == 1 && !s(c, "realName").isEmpty()) {
            user.addProperty("realName", s(c, "realName"));
        }
        return true;
    }

    // ---- notifications ----

    static final String[][] NOTIFY_GROUPS = {{"1", "官方公告"}, {"40,41,50,51,70,55", "订单提示"}, {"30", "提现通知"},
            {"52,53,60", "任务消息"}, {"10,20,21,22", "系统消息"}};

    void notify(int userId, int type, String name, String remark, int objectId) {
        db.insert("notify", obj("userId", userId, "type", type, "name", name, "remark", remark, "objectId", objectId, "readed", false));
    }

    /** One row per message category: its newest message, "types" and the unread count. */
    JsonElement notifySummary() {
        JsonArray out = new JsonArray();
        for (String[] g : NOTIFY_GROUPS) {
            JsonPrimitive types = new JsonPrimitive(g[0]);
            JsonObject newest = null;
            int unread = 0;
            for (JsonObject n : db.where("notify", "userId", api.myId())) {
                if (!matches(n.get("type"), types)) continue;
                if (!b(n, "readed")) unread++;
                if (newest == null || i(n, "id") > i(newest, "id")) newest = n;
            }
            JsonObject row = newest == null ? obj("name", g[1], "remark", "") : newest.deepCopy();
            row.addProperty("types", g[0]);
            row.addProperty("unreadCount", unread);
            out.add(row);
        }
        return out;
    }

    void markRead(String types) {
        for (JsonObject n : db.where("notify", "userId", api.myId())) {
            if (types.isEmpty() || matches(n.get("type"), new JsonPrimitive(types))) n.addProperty("readed", true);
        }
    }

    // ---- helpers ----

    JsonObject need(String table, int id) {
        JsonObject r = db.get(table, id);
        if (r == null) throw new Api.ApiError(404, "记录不存在");
        return r;
    }

    JsonObject one(String table, String key, String value) {
        if (value.isEmpty()) return null;
        for (JsonObject r : db.table(table)) if (s(r, key).equals(value)) return r;
        return null;
    }

    static String first(JsonObject q, String... keys) {
        for (String k : keys) if (isSet(q.get(k))) return s(q, k);
        return "";
    }

    String serial(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", db.nextSerial(prefix));
    }
}
