// Replacement backend standing in for the app's real server.
// Api: the auth rule, generic CRUD for every model (list/info/add/update/delete) and the nested relations.
package stubs.server;

import static stubs.server.Store.arr;
import static stubs.server.Store.b;
import static stubs.server.Store.d;
import static stubs.server.Store.i;
import static stubs.server.Store.isSet;
import static stubs.server.Store.matches;
import static stubs.server.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class Api {
    /** An error reply: the envelope carries this code and message (HTTP status stays 200). */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Reads that need no token. Everything else (the user's own data, every write) needs one. */
    static final Set<String> PUBLIC_READ = Set.of("productCategory", "advertising", "systemConfig", "dynamicEnum",
            "certificateType", "area", "community", "insurance", "lifeCircle", "lifeCircleCategory", "positionCategory",
            "position", "product", "productQuestion", "positionQuestion", "shopProductSku", "productSkus", "coupon");
    /** Lists of these hold only the current user's records. */
    static final Set<String> OWNED = Set.of("userCoupon", "userWallet", "userWalletFlow", "userBank", "userAddress",
            "userCertificate", "userSkill", "userSubscription", "userConfig", "notify", "resume", "resumeSchool",
            "resumeExperience", "company", "payInfo");
    /** Lists the callers parse as a bare array (listTwo/listData/listString on these models). */
    static final Set<String> BARE = Set.of("company", "userCoupon", "certificateType", "productCategory", "area",
            "community", "companyUser", "userSubscription");
    /** Category trees: lists give the top level with children in "items". */
    static final Set<String> TREE = Set.of("productCategory", "certificateType", "positionCategory");
    /** Seeded reference tables keep their seed order; the rest list newest first. */
    static final Set<String> REFERENCE = Set.of("area", "productCategory", "certificateType", "positionCategory",
            "dynamicEnum", "advertising", "lifeCircleCategory", "community", "coupon", "insurance", "systemConfig",
            "productSkus", "shopProductSku");
    /** Request flags and aliases: never stored, never a field filter. */
    static final Set<String> CONTROL = Set.of("pageIndex", "pageSize", "noPaging", "page", "detail", "isDetail",
            "isLoad", "isInfo", "withUser", "withCompany", "isSelf", "idUser", "canPage", "isBidding", "statuses",
            "statusStr", "finishedIs", "filter", "hotIs", "isHot", "recommendId", "isSearchRecommend",
            "recommendProductId", "isShowToast", "isSelect", "isTake", "enabled", "isAll", "isApply", "isUsed",
            "isExpired", "retrieveCoupon", "retrieveStatus", "enable", "valid", "retrieveProduct", "iscancel", "isShow",
            "statusId", "mResumeId", "product_id", "questionId", "localPhone", "payWay", "payType", "verificationCode",
            "bankCard", "extractMoney", "unRead", "mTypes", "deeps", "code", "oldCode", "password", "token", "loginType",
            "username");
    /** Real fields that are sent with values but are not equality filters. */
    static final Set<String> NO_FILTER = Set.of("latitude", "longitude", "distance", "creditScore", "credibility",
            "satisfactionScore", "createTime", "updateTime");

    final Store db;
    final Actions actions;
    /** The user of the request being handled (requests are handled one at a time). */
    JsonObject me;

    Api(Store db) {
        this.db = db;
        this.actions = new Actions(this);
    }

    JsonElement handle(String model, String op, JsonObject q, String token) {
        Integer uid = token == null ? null : db.sessions.get(token);
        me = uid == null ? null : db.get("user", uid);
        if (me == null && needsUser(model, op, q)) throw new ApiError(401, "请先登录");
        JsonElement custom = actions.handle(model, op, q, token);
        if (custom != null) return custom;
        switch (op) {
            case "list": return list(model, q, null);
            case "info": return info(model, q);
            case "add": return add(model, q);
            case "update": return update(model, q);
            case "delete": return delete(model, q);
            default: throw new ApiError(404, "没有这个接口: " + model + "/" + op);
        }
    }

    static boolean needsUser(String model, String op, JsonObject q) {
        if (model.equals("sms")) return false;
        if (Actions.isAuthModel(model)) return false; // login, and logout even with a stale token
        if (op.equals("list") || op.equals("info")) {
            if (PUBLIC_READ.contains(model)) return false;
            // Bids on a task and the home page's finished orders are shown to visitors too.
            if (model.equals("order") && op.equals("list") && (isSet(q.get("productId")) || isSet(q.get("finishedIs")))) return false;
        }
        return !(model.equals("order") && op.equals("listForHome"));
    }

    int myId() {
        return me == null ? 0 : i(me, "id");
    }

    // ---- generic CRUD ----

    JsonElement list(String model, JsonObject q, Predicate<JsonObject> extra) {
        List<JsonObject> rows = select(model, q, extra);
        int page = Math.max(1, i(q, "pageIndex"));
        if (b(q, "noPaging") || BARE.contains(model)) {
            // A bare array is the whole list; later pages are empty so "load more" adds nothing twice.
            return page == 1 ? arr(rows) : new JsonArray();
        }
        int size = i(q, "pageSize") > 0 ? i(q, "pageSize") : 10;
        int from = Math.min(rows.size(), (page - 1) * size);
        JsonObject p = new JsonObject();
        p.add("records", arr(rows.subList(from, Math.min(rows.size(), from + size))));
        p.addProperty("total", rows.size());
        p.addProperty("size", size);
        p.addProperty("current", page);
        p.addProperty("pages", (rows.size() + size - 1) / size);
        return p;
    }

    /** Filtered, sorted views (copies with relations) of a table. */
    List<JsonObject> select(String model, JsonObject q0, Predicate<JsonObject> extra) {
        JsonObject q = q0.deepCopy();
        alias(q, "product_id", "productId");
        alias(q, "statusId", "lifeCircleCategoryId");
        alias(q, "mResumeId", "resumeId");
        if (model.equals("positionQuestion")) alias(q, "id", "positionId"); // callers pass the position id first
        // An order's user is its bidder, its productUser the publisher who pays it. "My bids" (isBidding) asks by
        // userId, the publisher's order lists ask by userId too, and the bidder's order lists by bidderId.
        if (model.equals("order") && !b(q, "isBidding")) alias(q, "userId", "productUserId");
        if (model.equals("order")) alias(q, "bidderId", "userId");
        String statuses = s(q, "statuses").isEmpty() ? s(q, "statusStr") : s(q, "statuses");
        if (model.equals("order") && b(q, "finishedIs")) statuses = "60,70,80,90";

        List<JsonObject> rows = new ArrayList<>(db.table(model));
        int uid = myId();
        if (OWNED.contains(model) && me != null) rows.removeIf(r -> i(r, "userId") != uid);
        boolean byParent = isSet(q.get("parentId")) || isSet(q.get("id"));
        if ((TREE.contains(model) || model.endsWith("Question")) && !byParent) rows.removeIf(r -> i(r, "parentId") != 0);
        if (model.equals("product") && !isSet(q.get("type"))) rows.removeIf(r -> i(r, "type") == 3); // bookings are not tasks
        if (model.equals("order") && isSet(q.get("productId"))) { // a task's bids: all for its publisher, else one's own
            JsonObject task = db.get("product", i(q, "productId"));
            boolean publisher = uid != 0 && task != null && i(task, "userId") == uid;
            rows.removeIf(r -> b(r, "platformPush") || (!publisher && (uid == 0 || i(r, "userId") != uid)));
        }
        if (!statuses.isEmpty()) {
            JsonPrimitive set = new JsonPrimitive(statuses);
            rows.removeIf(r -> !matches(r.get("status"), set));
        }
        if (model.equals("notify") && isSet(q.get("mTypes"))) {
            JsonPrimitive set = new JsonPrimitive(s(q, "mTypes"));
            rows.removeIf(r -> !matches(r.get("type"), set));
        }
        if (model.equals("userCoupon") && (b(q, "enable") || b(q, "valid"))) {
            double now = Double.parseDouble(Store.now());
            rows.removeIf(r -> i(r, "status") != 0 || (!s(r, "limitEndTime").isEmpty() && d(r, "limitEndTime") < now));
        }
        if (isSet(q.get("recommendId"))) rows.removeIf(r -> i(r, "id") == i(q, "recommendId"));
        if (extra != null) rows.removeIf(extra.negate());

        Set<String> keys = new HashSet<>();
        db.table(model).forEach(r -> keys.addAll(r.keySet()));
        for (Map.Entry<String, JsonElement> e : q.entrySet()) {
            String k = e.getKey();
            JsonElement v = e.getValue();
            if (CONTROL.contains(k) || NO_FILTER.contains(k) || !keys.contains(k) || !isSet(v) || !v.isJsonPrimitive()) continue;
            if (k.equals("name") && !model.endsWith("Category")) {
                rows.removeIf(r -> !s(r, "name").contains(v.getAsString())); // keyword search
            } else {
                rows.removeIf(r -> !matches(r.get(k), v));
            }
        }

        List<JsonObject> views = new ArrayList<>();
        for (JsonObject r : rows) views.add(view(model, r, 0));
        if (d(q, "latitude") != 0 || d(q, "longitude") != 0) {
            for (JsonObject v : views) {
                if (d(v, "latitude") != 0 || d(v, "longitude") != 0) {
                    v.addProperty("distance", Store.round2(km(d(q, "latitude"), d(q, "longitude"), d(v, "latitude"), d(v, "longitude"))));
                }
            }
        }
        if (isSet(q.get("filter"))) views = applyFilter(model, views, s(q, "filter"));

        Comparator<JsonObject> order = REFERENCE.contains(model)
                ? Comparator.<JsonObject>comparingDouble(r -> d(r, "sort")).thenComparingInt(r -> i(r, "id"))
                : Comparator.<JsonObject>comparingInt(r -> -i(r, "id"));
        if (b(q, "hotIs") || b(q, "isHot")) order = Comparator.<JsonObject>comparingInt(r -> -i(r, "bidCount")).thenComparing(order);
        if (isSet(q.get("recommendId"))) {
            JsonObject base = db.get(model, i(q, "recommendId"));
            int cat = i(base, "productCategoryId");
            order = Comparator.<JsonObject>comparingInt(r -> i(r, "productCategoryId") == cat ? 0 : 1).thenComparing(order);
        }
        views.sort(order);
        return views;
    }

    /** The "filter" JSON of the task and position lists: [{name, value, beginValue, endValue, mark}]. */
    List<JsonObject> applyFilter(String model, List<JsonObject> rows, String filterText) {
        JsonArray conds;
        try {
            conds = JsonParser.parseString(filterText).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiError(400, "filter 格式错误");
        }
        List<JsonObject> out = new ArrayList<>(rows);
        for (JsonElement ce : conds) {
            JsonObject c = ce.getAsJsonObject();
            String name = s(c, "name");
            String value = s(c, "value");
            switch (name) {
                case "distance":
                    out.removeIf(r -> !inRange(d(r, "distance"), s(c, "beginValue"), s(c, "endValue")));
                    break;
                case "price":
                    out.removeIf(r -> !inRange(d(r, "money"), s(c, "beginValue"), s(c, "endValue")));
                    break;
                case "time": // created within the last <value> seconds
                    long secs = Long.parseLong(value.replaceAll("[^0-9]", "").isEmpty() ? "0" : value.replaceAll("[^0-9]", ""));
                    long since = System.currentTimeMillis() / 1000 - secs;
                    if (secs > 0) out.removeIf(r -> d(r, "createTime") < since);
                    break;
                case "education":
                    if (!value.isEmpty()) out.removeIf(r -> !s(r, "educationRequire").equals(value));
                    break;
                case "keywords": // the search box: the text within the name
                    out.removeIf(r -> !s(r, "name").contains(value));
                    break;
                default:
                    if (!isSet(new JsonPrimitive(value))) break;
                    if (name.endsWith("CategoryId")) {
                        Set<Integer> ids = subtree(name.equals("productCategoryId") ? "productCategory" : "positionCategory", (int) Double.parseDouble(value));
                        out.removeIf(r -> !ids.contains(i(r, name)));
                    } else {
                        out.removeIf(r -> !matches(r.get(name), new JsonPrimitive(value)));
                    }
            }
        }
        return out;
    }

    static boolean inRange(double v, String begin, String end) {
        if (Store.isNumeric(begin.trim()) && v < Double.parseDouble(begin.trim())) return false;
        return !(Store.isNumeric(end.trim()) && v > Double.parseDouble(end.trim()));
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    Set<Integer> subtree(String table, int root) {
        Set<Integer> ids = new HashSet<>();
        ids.add(root);
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonObject r : db.table(table)) if (ids.contains(i(r, "parentId")) && ids.add(i(r, "id"))) grew = true;
        }
        return ids;
    }

    JsonElement info(String model, JsonObject q) {
        JsonObject rec = find(model, q);
        if (rec == null) {
            List<JsonObject> rows = select(model, q, null);
            if (rows.isEmpty()) throw new ApiError(404, "记录不存在");
            return rows.get(0);
        }
        return view(model, rec, 0);
    }

    /** The record a call names: by id, else the current user's own one for the per-user models. */
    JsonObject find(String model, JsonObject q) {
        int id = i(q, "id") != 0 ? i(q, "id") : i(q, "questionId");
        if (id == 0 && model.equals("order")) id = i(q, "orderId");
        if (id != 0) return db.get(model, id);
        switch (model) {
            case "user": return me;
            case "userWallet": return actions.wallet(myId());
            case "resume": case "userConfig":
                List<JsonObject> mine = db.where(model, "userId", myId());
                return mine.isEmpty() ? db.insert(model, Store.obj("userId", myId())) : mine.get(0);
            default: return null;
        }
    }

    JsonElement add(String model, JsonObject q) {
        JsonObject rec = clean(model, q);
        if (me != null) rec.addProperty("userId", myId());
        return view(model, db.insert(model, rec), 0);
    }

    JsonElement update(String model, JsonObject q) {
        JsonObject rec = find(model, q);
        if (rec == null) throw new ApiError(404, "记录不存在");
        merge(rec, clean(model, q));
        return view(model, rec, 0);
    }

    /** Sent fields overwrite stored ones; 0 and "" count as not sent (the app sends every default). */
    static void merge(JsonObject rec, JsonObject sent) {
        for (Map.Entry<String, JsonElement> e : sent.entrySet()) {
            JsonElement v = e.getValue();
            boolean blank = v.isJsonNull() || (v.isJsonPrimitive() && !v.getAsJsonPrimitive().isBoolean() && !isSet(v));
            if (!blank) rec.add(e.getKey(), v);
        }
        rec.addProperty("updateTime", Store.now());
    }

    JsonElement delete(String model, JsonObject q) {
        JsonObject rec = find(model, q);
        if (rec == null || rec == me) throw new ApiError(404, "记录不存在");
        JsonObject gone = view(model, rec, 0);
        db.table(model).remove(rec);
        if (model.endsWith("Question")) db.table(model).removeIf(r -> i(r, "parentId") == i(rec, "id"));
        return gone;
    }

    /** A writable copy of a sent model: request flags, computed relations and id/time fields dropped. */
    JsonObject clean(String model, JsonObject sent) {
        Set<String> drop = derived(model);
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : sent.entrySet()) {
            String k = e.getKey();
            if (CONTROL.contains(k) || drop.contains(k) || k.equals("id") || k.equals("createTime") || k.equals("updateTime")) continue;
            o.add(k, e.getValue().deepCopy());
        }
        return o;
    }

    static Set<String> derived(String model) {
        if (TREE.contains(model)) return Set.of("items");
        switch (model) {
            case "order": return Set.of("product", "user", "productUser", "productCategory", "payInfos", "bidCount",
                    "orderUserCertificates", "platformMoney", "orderIncome");
            case "product": return Set.of("user", "productCategory", "productQuestions", "isOrder", "order", "bidCount");
            case "productQuestion": case "positionQuestion": return Set.of("user", "items", "clickStatus");
            case "user": return Set.of("userCertificates", "company", "community", "myCommunities", "myCompanies",
                    "userWallets", "userConfig", "auth", "myProductCount", "myBidCount", "inServiceOrderCount",
                    "payCompletedOrderCount", "orderCompletedNumber");
            case "position": return Set.of("user", "positionCategory", "company");
            case "userCoupon": return Set.of("coupon");
            case "companyUser": return Set.of("users", "company");
            case "shopProductSku": return Set.of("product", "productSkus");
            case "resume": return Set.of("resumeSchools", "resumeExperiences");
            case "userSkill": return Set.of("user", "productCategoryName");
            default: return Set.of();
        }
    }

    /** Moves a request key to the field it stands for (e.g. product_id -> productId). */
    static void alias(JsonObject q, String from, String to) {
        JsonElement v = q.remove(from);
        if (isSet(v) && !isSet(q.get(to))) q.add(to, v);
    }

    // ---- relations ----

    /** A copy of a record with the nested objects the callers read. */
    JsonObject view(String model, JsonObject rec, int depth) {
        JsonObject v = rec.deepCopy();
        if (TREE.contains(model)) {
            if (depth < 4) v.add("items", children(model, i(rec, "id"), depth + 1));
            defaults(v, "resources"); // the category pages read their icon from it
            return v;
        }
        if (depth > 1) return v;
        switch (model) {
            case "order": {
                JsonObject p = db.get("product", i(rec, "productId"));
                if (p != null) {
                    v.add("product", view("product", p, depth + 1));
                    addIf(v, "productCategory", db.get("productCategory", i(p, "productCategoryId")));
                    v.addProperty("bidCount", bids(i(p, "id")));
                }
                addIf(v, "user", userView(db.get("user", i(rec, "userId")), false));
                addIf(v, "productUser", userView(db.get("user", i(rec, "productUserId")), false));
                List<JsonObject> paid = new ArrayList<>(db.where("payInfo", "orderId", i(rec, "id")));
                paid.removeIf(pay -> i(pay, "status") != 1);
                v.add("payInfos", arr(paid)); // the payments made, first one first (the details show its time and way)
                double fee = commission(rec);
                v.addProperty("platformMoney", fee);
                v.addProperty("orderIncome", Store.round2(Actions.total(rec) - fee)); // what the bidder gets
                defaults(v, "resources", "userCertificates", "orderUserCertificates");
                break;
            }
            case "product": {
                addIf(v, "user", userView(db.get("user", i(rec, "userId")), false));
                addIf(v, "productCategory", db.get("productCategory", i(rec, "productCategoryId")));
                v.addProperty("bidCount", bids(i(rec, "id")));
                for (JsonObject o : db.where("order", "productId", i(rec, "id"))) { // the platform's push order awaiting payment
                    if (depth == 0 && b(o, "platformPush") && !b(o, "paid") && i(o, "status") == 10) {
                        v.addProperty("isOrder", true);
                        v.add("order", view("order", o, depth + 1));
                    }
                }
                List<JsonObject> own = new ArrayList<>();
                for (JsonObject qn : db.where("productQuestion", "productId", i(rec, "id"))) {
                    if (i(qn, "parentId") == 0 && i(qn, "userId") == i(rec, "userId")) own.add(view("productQuestion", qn, depth + 1));
                }
                v.add("productQuestions", arr(own));
                defaults(v, "resources", "certificateTypes");
                break;
            }
            case "productQuestion": case "positionQuestion": {
                addIf(v, "user", userView(db.get("user", i(rec, "userId")), false));
                List<JsonObject> answers = new ArrayList<>();
                for (JsonObject a : db.where(model, "parentId", i(rec, "id"))) {
                    JsonObject av = a.deepCopy();
                    addIf(av, "user", userView(db.get("user", i(a, "userId")), false));
                    answers.add(av);
                }
                v.add("items", arr(answers));
                break;
            }
            case "user":
                return userView(rec, depth == 0 && i(rec, "id") == myId());
            case "position":
                addIf(v, "user", userView(db.get("user", i(rec, "userId")), false));
                addIf(v, "positionCategory", db.get("positionCategory", i(rec, "positionCategoryId")));
                addIf(v, "company", db.get("company", i(rec, "companyId")));
                break;
            case "userCoupon":
                addIf(v, "coupon", db.get("coupon", i(rec, "couponId")));
                break;
            case "userAddress": // its address is a record of its own on the real backend: it has an id
                if (v.get("address") instanceof JsonObject a) a.addProperty("id", i(rec, "id"));
                if (!v.has("defaulted")) v.addProperty("defaulted", false); // a flag column: false unless set
                break;
            case "companyUser": {
                JsonArray users = new JsonArray();
                JsonObject u = userView(db.get("user", i(rec, "userId")), false);
                if (u != null) users.add(u);
                v.add("users", users);
                addIf(v, "company", db.get("company", i(rec, "companyId")));
                break;
            }
            case "shopProductSku": {
                JsonObject p = db.get("product", i(rec, "productId"));
                if (p != null) v.add("product", view("product", p, depth + 1));
                v.add("productSkus", arr(db.where("productSkus", "productId", i(rec, "productId"))));
                defaults(v, "resources", "resourcesInfo", "objectTags");
                break;
            }
            case "resume": // its name is its user's certified real name
                v.addProperty("name", s(db.get("user", i(rec, "userId")), "realName"));
                v.add("resumeSchools", arr(db.where("resumeSchool", "resumeId", i(rec, "id"))));
                v.add("resumeExperiences", arr(db.where("resumeExperience", "resumeId", i(rec, "id"))));
                defaults(v, "resources");
                break;
            case "userSkill": {
                JsonObject cat = db.get("productCategory", i(rec, "productCategoryId"));
                if (cat != null) v.addProperty("productCategoryName", s(cat, "name"));
                addIf(v, "user", userView(db.get("user", i(rec, "userId")), false));
                defaults(v, "resources");
                break;
            }
            default:
        }
        return v;
    }

    /** A user as others see it, with the order counts; "own" adds the user's private data (their own info). */
    JsonObject userView(JsonObject u, boolean own) {
        if (u == null) return null;
        JsonObject v = u.deepCopy();
        int id = i(u, "id");
        int products = 0, bids = 0, inService = 0, paidDone = 0, doneAsBidder = 0;
        for (JsonObject p : db.table("product")) if (i(p, "userId") == id && i(p, "type") != 3) products++;
        for (JsonObject o : db.table("order")) {
            boolean mine = i(o, "userId") == id || i(o, "productUserId") == id;
            int st = i(o, "status");
            if (i(o, "userId") == id) bids++;
            if (mine && (st == 30 || st == 50 || st == 51)) inService++;
            if (mine && st >= 60 && st <= 90) paidDone++;
            if (i(o, "userId") == id && st >= 60 && st <= 90) doneAsBidder++;
        }
        v.addProperty("myProductCount", products);
        v.addProperty("myBidCount", bids);
        v.addProperty("inServiceOrderCount", inService);
        v.addProperty("payCompletedOrderCount", paidDone);
        v.addProperty("orderCompletedNumber", doneAsBidder);
        if (own) {
            v.add("userCertificates", arr(db.where("userCertificate", "userId", id)));
            addIf(v, "company", db.get("company", i(u, "companyId")));
            addIf(v, "community", db.get("community", i(u, "communityId")));
            List<JsonObject> companies = db.where("company", "userId", id); // absent when none (callers test for null)
            if (!companies.isEmpty()) v.add("myCompanies", arr(companies));
            v.add("userWallets", arr(List.of(actions.wallet(id))));
            List<JsonObject> cfg = db.where("userConfig", "userId", id);
            if (!cfg.isEmpty()) v.add("userConfig", cfg.get(0));
        }
        return v;
    }

    /** The platform's commission on an order, at the rate that the system config names. */
    double commission(JsonObject order) {
        double rate = 0;
        for (JsonObject c : db.where("systemConfig", "key", "platformRate")) rate = d(c, "fieldValue");
        return Store.round2(Actions.total(order) * rate);
    }

    /** The bids on a task (the platform's push order is none). */
    int bids(int productId) {
        int n = 0;
        for (JsonObject o : db.where("order", "productId", productId)) if (!b(o, "platformPush")) n++;
        return n;
    }

    JsonArray children(String model, int parentId, int depth) {
        JsonArray a = new JsonArray();
        List<JsonObject> kids = new ArrayList<>(db.where(model, "parentId", parentId));
        kids.sort(Comparator.<JsonObject>comparingDouble(r -> d(r, "sort")).thenComparingInt(r -> i(r, "id")));
        for (JsonObject k : kids) a.add(view(model, k, depth));
        return a;
    }

    static void addIf(JsonObject v, String key, JsonObject value) {
        if (value != null) v.add(key, value);
    }

    static void defaults(JsonObject v, String... arrays) {
        for (String k : arrays) if (!v.has(k) || v.get(k).isJsonNull()) v.add(k, new JsonArray());
    }
}
