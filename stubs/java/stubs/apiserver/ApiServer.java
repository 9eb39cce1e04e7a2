/*
 * Stands in for the app's API server (ApiService, base URL from getBaseUrl()): a small HTTP server
 * on loopback that answers the endpoints AllRepository calls in the BaseResult shape
 * {code, data, msg}, from the data file apiserver/data.json on the class path. Users, SMS codes,
 * tokens, feedback and pay orders live in memory for as long as the server runs.
 */
package stubs.apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public final class ApiServer {

    /** Codes of the app's handlerError: -998 opens the login screen, -101/-100 toast msg. */
    static final int OK = 0;
    static final int NO_LOGIN = -998;
    static final int BAD_REQUEST = -100;
    static final int BAD_INPUT = -101;

    private final HttpServer http;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new SecureRandom();
    private final JsonObject data;

    // phone -> last SMS code sent and not yet used
    private final Map<String, String> codes = new HashMap<>();
    // phone -> user; id -> user; token -> user id
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<Integer, User> users = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    // payId -> order
    private final Map<String, JsonObject> orders = new HashMap<>();
    private final List<JsonObject> activations = new ArrayList<>();
    private int nextUserId = 10001;
    private int nextOrderNo = 1;

    private static final class User {
        final int id;
        final String phone;
        final List<JsonObject> complaints = new ArrayList<>();

        User(int id, String phone) {
            this.id = id;
            this.phone = phone;
        }
    }

    /** An error answer: {code, data: [], msg}. */
    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private ApiServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static ApiServer start(int port) throws IOException {
        JsonObject data;
        try (InputStream in = ApiServer.class.getResourceAsStream("/apiserver/data.json")) {
            if (in == null) {
                throw new IOException("apiserver/data.json is not on the class path");
            }
            data = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ApiServer server = new ApiServer(http, data);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL for Retrofit, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The SMS code last sent to phone and not yet used (what the log prints), or null. */
    public synchronized String codeSentTo(String phone) {
        return codes.get(phone);
    }

    /** The pay notices recorded on order payId as JSON (what the log prints), or null for no such order. */
    public synchronized String payNotices(String payId) {
        JsonObject order = orders.get(payId);
        return order == null ? null : order.get("notices").toString();
    }

    /** Runs the server alone: port from the first argument, 8080 by default. */
    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[ApiServer] listening on " + server.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        JsonObject reply;
        try {
            JsonObject body = readBody(exchange);
            synchronized (this) {
                reply = answer(path, body, exchange.getRequestHeaders());
            }
        } catch (Fail fail) {
            reply = result(fail.code, new JsonArray(), fail.getMessage());
        } catch (JsonParseException e) {
            reply = result(BAD_REQUEST, new JsonArray(), "请求格式错误");
        }
        System.out.println("[ApiServer] " + exchange.getRequestMethod() + " /" + path + " -> "
                + (reply == null ? "404" : reply.get("code")));
        byte[] bytes;
        int status;
        if (reply == null) {
            status = 404;
            bytes = "Not Found".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain;charset=utf-8");
        } else {
            status = 200;
            bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The answer to one request, or null for an unknown path. */
    private JsonObject answer(String path, JsonObject body, Headers headers) {
        switch (path) {
            case "v1/ksActivation": {
                JsonObject activation = new JsonObject();
                activation.addProperty("OAID", header(headers, "OAID"));
                activation.addProperty("IMEI", header(headers, "IMEI"));
                activations.add(activation);
                return ok(new JsonArray());
            }
            case "v1/init/getInitData": {
                JsonObject init = data.getAsJsonObject("init").deepCopy();
                init.addProperty("IMEI", header(headers, "IMEI"));
                return ok(init);
            }
            case "v1/login/sendPhoneCode": {
                String phone = phone(body);
                // No SMS goes out: the six-digit code (zero-padded, so 42 gives 000042) reaches
                // only this log line and codeSentTo, and a new request for the same phone replaces
                // any earlier unused code.
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                System.out.println("[ApiServer] SMS code for " + phone + ": " + code);
                return ok(new JsonArray());
            }
            case "v1/login/submit":
                return ok(login(body));
            case "v1/user/baseInfo": {
                User user = user(headers);
                JsonObject info = new JsonObject();
                info.addProperty("id", user.id);
                info.addProperty("name", user.phone.substring(0, 3) + "****" + user.phone.substring(7));
                info.addProperty("phone", user.phone);
                info.addProperty("avatar", data.get("avatar").getAsString());
                info.addProperty("isVip", 0);
                return ok(info);
            }
            case "v1/user/loginOut":
                user(headers);
                tokens.remove(header(headers, "TOKEN"));
                return ok(new JsonArray());
            case "v1/user/deleteSelf": {
                User user = user(headers);
                users.remove(user.id);
                usersByPhone.remove(user.phone);
                tokens.values().removeIf(id -> id == user.id);
                return ok(new JsonArray());
            }
            case "v1/scenic/getProvinceList":
                return ok(ofType(data.getAsJsonArray("provinces"), type(body)));
            case "v1/scenic/getHotCityList":
                return ok(ofType(data.getAsJsonArray("hotCities"), type(body)));
            case "v1/scenic/getHotScenic": {
                int type = type(body);
                JsonArray hot = new JsonArray();
                for (JsonElement scene : data.getAsJsonArray("scenes")) {
                    JsonObject s = scene.getAsJsonObject();
                    if (s.get("isHot").getAsInt() == 1 && sceneType(s) == type) {
                        hot.add(s);
                    }
                }
                return ok(hot);
            }
            case "v1/scenic/getScenicList":
                return ok(page(scenes(body), page(body)));
            case "v1/vr/getList":
                return ok(page(data.getAsJsonArray("vr"), page(body)));
            case "v1/view/getRecList":
                return ok(data.getAsJsonArray("recStreets"));
            case "v1/view/getGeoDetail":
                return ok(geoDetail(body));
            case "v1/ext/complain": {
                User user = user(headers);
                String phone = phone(body);
                String content = field(body, "content").trim();
                if (content.isEmpty()) {
                    throw new Fail(BAD_INPUT, "请输入反馈内容");
                }
                JsonObject complaint = new JsonObject();
                complaint.addProperty("phone", phone);
                complaint.addProperty("content", content);
                complaint.addProperty("reply", "");
                complaint.addProperty("createdTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                user.complaints.add(complaint);
                return ok(new JsonArray());
            }
            case "v1/ext/getComplainList": {
                User user = user(headers);
                if (!String.valueOf(user.id).equals(field(body, "userId"))) {
                    throw new Fail(BAD_INPUT, "用户不匹配");
                }
                JsonArray list = new JsonArray();
                for (JsonObject complaint : user.complaints) {
                    JsonObject item = new JsonObject();
                    item.add("reply", complaint.get("reply"));
                    item.add("content", complaint.get("content"));
                    item.add("createdTime", complaint.get("createdTime"));
                    list.add(item);
                }
                return ok(list);
            }
            case "v1/pay/alipayPay": {
                JsonObject order = newOrder(user(headers), body, "alipay");
                JsonObject info = new JsonObject();
                info.addProperty("payId", order.get("payId").getAsString());
                // Unlike an Alipay app-pay order string, this one carries no biz_content, sign or
                // sign_type, and its values are not URL-encoded. The Alipay SDK therefore cannot
                // complete a payment with it; only payId ties it to the order.
                info.addProperty("payString", "app_id=" + data.getAsJsonObject("alipay").get("appId").getAsString()
                        + "&out_trade_no=" + order.get("payId").getAsString()
                        + "&subject=" + order.get("goodsName").getAsString()
                        + "&total_amount=" + order.get("price").getAsString());
                return ok(info);
            }
            case "v1/pay/wxpayPay": {
                if (!"app".equals(field(body, "payType"))) {
                    throw new Fail(BAD_INPUT, "不支持的支付方式");
                }
                JsonObject order = newOrder(user(headers), body, "wxpay");
                JsonObject info = new JsonObject();
                info.addProperty("payId", order.get("payId").getAsString());
                info.add("params", wxParams(order.get("payId").getAsString()));
                return ok(info);
            }
            case "v1/pay/alipaySyncNotice":
                return ok(notice(body, "resultString"));
            case "v1/pay/wxpaySyncNotice":
                return ok(notice(body, "status"));
            case "v1/app/getWxShareData":
                return ok(data.getAsJsonObject("wxShare"));
            default:
                return null;
        }
    }

    private JsonObject login(JsonObject body) {
        String phone = field(body, "phone");
        String code = field(body, "code");
        if (phone.isEmpty() && code.isEmpty() && !field(body, "shanYanToken").isEmpty()) {
            throw new Fail(BAD_INPUT, "一键登录不可用，请使用验证码登录");
        }
        phone = phone(body);
        if (code.isEmpty()) {
            throw new Fail(BAD_INPUT, "请输入验证码");
        }
        if (!code.equals(codes.get(phone))) {
            throw new Fail(BAD_INPUT, "验证码错误");
        }
        codes.remove(phone);
        User user = usersByPhone.get(phone);
        if (user == null) {
            user = new User(nextUserId++, phone);
            usersByPhone.put(phone, user);
            users.put(user.id, user);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        JsonObject login = new JsonObject();
        login.addProperty("token", token);
        login.addProperty("uid", user.id);
        login.addProperty("phone", phone);
        return login;
    }

    /** Scenes filtered by the fields given: rid, cityName, searchKey (in name or city). */
    private JsonArray scenes(JsonObject body) {
        String rid = field(body, "rid");
        String cityName = field(body, "cityName");
        String searchKey = field(body, "searchKey").trim();
        JsonArray found = new JsonArray();
        for (JsonElement scene : data.getAsJsonArray("scenes")) {
            JsonObject s = scene.getAsJsonObject();
            String name = s.get("name").getAsString();
            String city = s.get("cityName").getAsString();
            if ((rid.isEmpty() || rid.equals(s.get("rid").getAsString()))
                    && (cityName.isEmpty() || cityName.equals(city))
                    && (searchKey.isEmpty() || name.contains(searchKey) || city.contains(searchKey))) {
                found.add(s);
            }
        }
        return found;
    }

    private JsonObject geoDetail(JsonObject body) {
        String lng = field(body, "lng").trim();
        String lat = field(body, "lat").trim();
        try {
            if (Math.abs(Double.parseDouble(lng)) > 180 || Math.abs(Double.parseDouble(lat)) > 90) {
                throw new NumberFormatException();
            }
        } catch (NumberFormatException e) {
            throw new Fail(BAD_INPUT, "经纬度不正确");
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("viewUrl", data.get("viewPageUrl").getAsString() + "?lng=" + lng + "&lat=" + lat);
        return detail;
    }

    /** An unpaid order of the goods named by goodsId. */
    private JsonObject newOrder(User user, JsonObject body, String payType) {
        String goodsId = field(body, "goodsId");
        JsonObject goods = null;
        for (JsonElement g : data.getAsJsonArray("goods")) {
            if (g.getAsJsonObject().get("id").getAsString().equals(goodsId)) {
                goods = g.getAsJsonObject();
            }
        }
        if (goods == null) {
            throw new Fail(BAD_INPUT, "商品不存在");
        }
        JsonObject order = new JsonObject();
        order.addProperty("payId", String.format("%d%04d", System.currentTimeMillis(), nextOrderNo++));
        order.addProperty("uid", user.id);
        order.addProperty("goodsId", goodsId);
        order.addProperty("goodsName", goods.get("name").getAsString());
        order.addProperty("price", goods.get("price").getAsString());
        order.addProperty("payType", payType);
        order.addProperty("status", "unpaid");
        order.add("notices", new JsonArray());
        orders.put(order.get("payId").getAsString(), order);
        return order;
    }

    /** WeChat's app pay parameters, signed with MD5 over the sorted fields and the key. */
    private JsonObject wxParams(String payId) {
        JsonObject wx = data.getAsJsonObject("wxpay");
        JsonObject params = new JsonObject();
        params.addProperty("appid", wx.get("appid").getAsString());
        params.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        params.addProperty("package", "Sign=WXPay");
        params.addProperty("partnerid", wx.get("partnerid").getAsString());
        // WeChat app pay expects a prepay id issued by WeChat's unified-order API. This one is
        // built locally from payId, so WeChat holds no order behind it.
        params.addProperty("prepayid", "wx" + payId);
        params.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder signed = new StringBuilder();
        // WeChat signs the fields in ASCII order of their names. This loop does not sort; it takes
        // Gson's insertion order, which matches only because the fields are added above already in
        // that order (appid, noncestr, package, partnerid, prepayid, timestamp). A field added out
        // of that order would change the sign.
        for (Map.Entry<String, JsonElement> e : params.entrySet()) {
            signed.append(e.getKey()).append('=').append(e.getValue().getAsString()).append('&');
        }
        signed.append("key=").append(wx.get("key").getAsString());
        params.addProperty("sign", md5(signed.toString()).toUpperCase());
        return params;
    }

    /** Records a pay notice on its order; the order stays as it is. */
    private JsonArray notice(JsonObject body, String resultField) {
        JsonObject order = orders.get(field(body, "payId"));
        if (order == null) {
            throw new Fail(BAD_INPUT, "订单不存在");
        }
        JsonObject notice = new JsonObject();
        notice.addProperty(resultField, field(body, resultField));
        notice.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        order.getAsJsonArray("notices").add(notice);
        System.out.println("[ApiServer] pay notice for " + order.get("payId").getAsString() + ": " + notice);
        return new JsonArray();
    }

    private User user(Headers headers) {
        Integer id = tokens.get(header(headers, "TOKEN"));
        User user = id == null ? null : users.get(id);
        if (user == null) {
            throw new Fail(NO_LOGIN, "请先登录");
        }
        return user;
    }

    private String phone(JsonObject body) {
        String phone = field(body, "phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail(BAD_INPUT, "手机号格式不正确");
        }
        return phone;
    }

    private int type(JsonObject body) {
        String type = field(body, "type");
        if (!type.equals("1") && !type.equals("2")) {
            throw new Fail(BAD_INPUT, "type不正确");
        }
        return Integer.parseInt(type);
    }

    private int page(JsonObject body) {
        try {
            int page = Integer.parseInt(field(body, "page"));
            if (page >= 1) {
                return page;
            }
        } catch (NumberFormatException ignored) {
            // answered below
        }
        throw new Fail(BAD_INPUT, "page不正确");
    }

    /** Page n (from 1) of pageSize items; past the end it is empty. */
    private JsonArray page(JsonArray all, int page) {
        int size = data.get("pageSize").getAsInt();
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            slice.add(all.get(i));
        }
        return slice;
    }

    private int sceneType(JsonObject scene) {
        for (JsonElement p : data.getAsJsonArray("provinces")) {
            if (p.getAsJsonObject().get("rid").getAsInt() == scene.get("rid").getAsInt()) {
                return p.getAsJsonObject().get("type").getAsInt();
            }
        }
        return 0;
    }

    private static JsonArray ofType(JsonArray all, int type) {
        JsonArray found = new JsonArray();
        for (JsonElement item : all) {
            if (item.getAsJsonObject().get("type").getAsInt() == type) {
                found.add(item);
            }
        }
        return found;
    }

    /** A string field of the request body, "" when absent. */
    private static String field(JsonObject body, String name) {
        JsonElement value = body.get(name);
        if (value == null || value.isJsonNull()) {
            return "";
        }
        if (!value.isJsonPrimitive()) {
            throw new Fail(BAD_REQUEST, name + "格式错误");
        }
        return value.getAsString();
    }

    private static String header(Headers headers, String name) {
        String value = headers.getFirst(name);
        return value == null ? "" : value;
    }

    private JsonObject readBody(HttpExchange exchange) throws IOException {
        String text;
        try (InputStream in = exchange.getRequestBody()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JsonElement body = gson.fromJson(text, JsonElement.class);
        if (body == null || body.isJsonNull()) {
            return new JsonObject();
        }
        if (!body.isJsonObject()) {
            throw new Fail(BAD_REQUEST, "请求格式错误");
        }
        return body.getAsJsonObject();
    }

    private static JsonObject ok(JsonElement data) {
        return result(OK, data, "success");
    }

    private static JsonObject result(int code, JsonElement data, String msg) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.add("data", data);
        result.addProperty("msg", msg);
        return result;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
