package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The mine tab's and the account screens' endpoints: SMS codes, WeChat and phone login, phone,
 * WeChat and Alipay binding, the earnings lists, the withdraw page with withdrawals and their
 * records, invite posters, ads, link conversion and the order privacy switch. Seed data:
 * stubs/backend/data/usercenter.json ("ads", "posters", "withdrawConfig", "ucSelfProfits",
 * "ucFansProfits", "ucTeamProfits", "ucOtherProfits", "withdrawals", more "users"); the users
 * themselves are common.json's "users" rows, the level names discount.json's "memberLevels".
 *
 * SMS: a code is issued per phone; the stand-in "sends" it by writing it to the server log and keeps
 * it in "smsCodes" until a login or bind uses it. WeChat: the share SDK's sign-in code names the
 * WeChat account (its openId). A withdrawal needs the channel bound and at most the withdrawable
 * balance; it lowers the balance and is recorded in review (status 0).
 */
class UserCenterEndpoints {

    private static final Random RANDOM = new Random();
    private static final Pattern URL = Pattern.compile("https?://\\S+");
    private static final Pattern TPWD = Pattern.compile("[￥$€](\\w{6,})[￥$€]");

    static void register(BackendServer s) {
        // {phone, type}: issues a 6-digit code for the phone.
        s.post("api/v1/sms/code/get", call -> {
            String phone = phone(call);
            String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1_000_000));
            s.object("smsCodes").addProperty(phone, code);
            s.object("smsCodeTypes").addProperty(phone, call.str("type"));
            System.out.println("[sms] to " + phone + " (type " + call.str("type") + "): code " + code);
            return null;
        });

        // {phone, code, promoterInviteCode}: the user of that phone, created on first login. A code
        // issued for type 3 (the withdraw phone step) with a signed-in user verifies the phone for
        // that user instead.
        s.post("api/v1/phone/login", call -> {
            String phone = phone(call);
            JsonObject signedIn = "3".equals(str(s.object("smsCodeTypes"), phone, null)) ? call.userOrNull() : null;
            if (signedIn != null) return login(bindPhone(s, signedIn, phone, call.str("code")));
            useCode(s, phone, call.str("code"));
            JsonObject user = s.find("users", "phone", phone);
            if (user == null) {
                user = newUser(s);
                user.addProperty("phone", phone);
            }
            return login(user);
        });

        // {code, promoterInviteCode}: the user of that WeChat account, created (without phone) on first login.
        s.post("api/v1/weChatLogin", call -> {
            String openId = openId(call);
            JsonObject user = s.find("users", "wechatOpenId", openId);
            if (user == null) {
                user = newUser(s);
                user.addProperty("wechatAuth", "1");
                user.addProperty("wechatOpenId", openId);
            }
            return login(user);
        });

        // {phone, code}: binds the phone to the signed-in user.
        s.post("api/v1/user/phone/bind", call -> {
            JsonObject user = bindPhone(s, call.user(), phone(call), call.str("code"));
            finishTask(s, user, "BindPhone");
            return login(user);
        });

        // {userId, code}: binds the WeChat account of the sign-in code to the signed-in user.
        s.post("api/v1/user/wechat/bind", call -> {
            JsonObject user = call.user();
            String openId = openId(call);
            JsonObject owner = s.find("users", "wechatOpenId", openId);
            if (owner != null && owner != user) throw new BackendServer.ApiError(500, "该微信已绑定其他账号");
            user.addProperty("wechatAuth", "1");
            user.addProperty("wechatOpenId", openId);
            finishTask(s, user, "bindWechat");
            return login(user);
        });

        // {realName, alipayAccount, userId}
        s.post("api/v1/user/withdrawal/bindAlipayAccount", call -> {
            JsonObject user = call.user();
            String realName = call.str("realName");
            String account = call.str("alipayAccount");
            if (empty(realName) || empty(account)) throw new BackendServer.ApiError(500, "请填写支付宝姓名和账号");
            user.addProperty("bindAlipay", "1");
            user.addProperty("alipayAccount", account);
            user.addProperty("alipayName", realName);
            return null;
        });

        // ConPageModel: the signed-in user's rows of each earnings list, newest first.
        s.post("api/v1/user/profit/list", call -> BackendServer.page(rows(s, "ucSelfProfits", call.user()), call));
        s.post("api/v1/user/fans-create/mall-profit/list", call -> BackendServer.page(rows(s, "ucFansProfits", call.user()), call));
        s.post("api/v1/user/team-profit/list", call -> BackendServer.page(rows(s, "ucTeamProfits", call.user()), call));
        s.post("api/v1/user/profit/other/list", call -> BackendServer.page(rows(s, "ucOtherProfits", call.user()), call));

        // {userId}: intro, level and its withdrawals a month, the amounts (the first-withdrawal amount
        // while the user has none), the balance and accounts, the channels.
        s.post("api/v1/user/withdrawal/withdrawalPageInfo", call -> {
            JsonObject user = call.user();
            JsonObject config = s.object("withdrawConfig");
            JsonObject info = new JsonObject();
            JsonObject des = new JsonObject();
            des.add("value", config.get("des"));
            info.add("withdrawalDes", des);

            int level = user.get("level").getAsInt();
            JsonObject levelRow = s.find("memberLevels", "level", level);
            JsonObject memberLevel = new JsonObject();
            memberLevel.addProperty("name", levelRow == null ? "VIP" + level : levelRow.get("name").getAsString());
            JsonObject nums = config.getAsJsonObject("withdrawalNums");
            memberLevel.addProperty("withdrawalNum", nums.has(String.valueOf(level)) ? nums.get(String.valueOf(level)).getAsInt() : 1);
            info.add("memberLevel", memberLevel);

            JsonArray limits = new JsonArray();
            if (rows(s, "withdrawals", user).size() == 0) limits.add(limit("First", config.get("firstAmount").getAsString()));
            for (JsonElement amount : config.getAsJsonArray("amounts")) limits.add(limit("Normal", amount.getAsString()));
            info.add("withdrawalLimit", limits);

            JsonObject userInfo = new JsonObject();
            userInfo.addProperty("validOutAmount", str(user, "validOutAmount", "0.00"));
            userInfo.addProperty("alipayAccount", "1".equals(str(user, "bindAlipay", "0")) ? str(user, "alipayAccount", "") : "");
            userInfo.addProperty("bindWechat", "1".equals(str(user, "wechatAuth", "0")));
            info.add("userInfo", userInfo);

            JsonArray types = new JsonArray();
            for (JsonElement channel : config.getAsJsonArray("channels")) types.add(limit(null, channel.getAsString()));
            info.add("withdrawalType", types);
            return info;
        });

        // {userId, channel "1" Alipay / "2" WeChat, amount}
        s.post("api/v1/user/withdrawal/create", call -> {
            JsonObject user = call.user();
            String channel = call.str("channel");
            if ("1".equals(channel)) {
                if (!"1".equals(str(user, "bindAlipay", "0")) || empty(str(user, "alipayAccount", ""))) {
                    throw new BackendServer.ApiError(500, "请先绑定支付宝");
                }
            } else if ("2".equals(channel)) {
                if (!"1".equals(str(user, "wechatAuth", "0"))) throw new BackendServer.ApiError(500, "请先绑定微信");
            } else {
                throw new BackendServer.ApiError(500, "不支持的提现方式");
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(call.str("amount"));
            } catch (RuntimeException e) {
                throw new BackendServer.ApiError(500, "提现金额不正确");
            }
            BigDecimal balance = new BigDecimal(str(user, "validOutAmount", "0"));
            if (amount.signum() <= 0) throw new BackendServer.ApiError(500, "提现金额不正确");
            if (amount.compareTo(balance) > 0) throw new BackendServer.ApiError(500, "可提现余额不足");
            user.addProperty("validOutAmount", money(balance.subtract(amount)));
            user.addProperty("leftAmount", money(new BigDecimal(str(user, "leftAmount", "0")).subtract(amount)));

            JsonObject record = new JsonObject();
            record.addProperty("id", s.nextId("withdrawals"));
            record.add("userId", user.get("userId"));
            record.addProperty("channel", channel);
            record.addProperty("amount", money(amount));
            record.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    .format(new Date(System.currentTimeMillis() + s.clockSkewMillis)));
            record.addProperty("remark", "1".equals(channel) ? "提现到支付宝" : "提现到微信");
            record.addProperty("status", 0);
            s.table("withdrawals").add(record);
            return null;
        });

        // ConPageModel: the signed-in user's withdrawals, newest first.
        s.post("api/v1/user/withdrawal/withdrawalRecords", call -> BackendServer.page(rows(s, "withdrawals", call.user()), call));

        s.post("api/v1/client/poster", call -> s.table("posters"));

        // {page}: the ads of that page ({"Carousel": {"Top": [...], "Middle": [...], "bottom": [...]}}).
        s.post("api/v1/client/display/list", call -> {
            JsonObject ads = s.object("ads");
            String page = call.str("page");
            return page != null && ads.has(page) ? ads.get(page) : new JsonObject();
        });

        // {userId, content}: a goods link or Taobao code in the text becomes the user's promotion code.
        s.post("api/v1/user/linksTool/getLink", call -> {
            JsonObject user = call.user();
            String content = call.str("content") == null ? "" : call.str("content");
            Matcher url = URL.matcher(content);
            Matcher tpwd = TPWD.matcher(content);
            String source;
            if (url.find()) {
                source = url.group();
            } else if (tpwd.find()) {
                source = tpwd.group(1);
            } else {
                throw new BackendServer.ApiError(500, "未识别到商品链接或淘口令");
            }
            String userId = user.get("userId").getAsString();
            String key = Integer.toHexString((source + "#" + userId).hashCode());
            JsonObject link = new JsonObject();
            link.addProperty("userId", userId);
            link.addProperty("itemUrl", source.startsWith("http") ? source : null);
            link.addProperty("shortUrl", "https://s.click.example/t/" + key);
            link.addProperty("tpwd", "￥" + key + "￥");
            link.addProperty("longTpwd", "复制这条信息￥" + key + "￥打开手机淘宝 https://s.click.example/t/" + key);
            // A code or short link of a known goods also names it (the clipboard lookup opens it).
            JsonObject goods = s.find("allianceGoods", "shortUrl", source);
            if (goods == null) goods = s.find("allianceGoods", "tpwd", "￥" + source + "￥");
            if (goods != null) link.add("goodsId", goods.get("goodsId"));
            return link;
        });

        // {userId, state "1"/"0"}
        s.post("api/v1/user/updateUserPrivate", call -> {
            JsonObject user = call.user();
            String state = call.str("state");
            if (!"1".equals(state) && !"0".equals(state)) throw new BackendServer.ApiError(500, "参数错误");
            user.addProperty("privateOrder", state);
            return null;
        });
    }

    private static String phone(BackendServer.Call call) {
        String phone = call.str("phone");
        if (phone == null || !phone.matches("1\\d{10}")) throw new BackendServer.ApiError(500, "请输入正确的手机号码");
        return phone;
    }

    /** The kept code of the phone must match; it is used up by the match. */
    private static void useCode(BackendServer s, String phone, String code) {
        JsonObject codes = s.object("smsCodes");
        if (empty(code) || !codes.has(phone) || !codes.get(phone).getAsString().equals(code)) {
            throw new BackendServer.ApiError(500, "验证码错误");
        }
        codes.remove(phone);
    }

    /** Puts the phone on the user once its code matches; a phone another user holds is refused. */
    private static JsonObject bindPhone(BackendServer s, JsonObject user, String phone, String code) {
        JsonObject owner = s.find("users", "phone", phone);
        if (owner != null && owner != user) throw new BackendServer.ApiError(500, "该手机号已绑定其他账号");
        useCode(s, phone, code);
        user.addProperty("phone", phone);
        return user;
    }

    private static String openId(BackendServer.Call call) {
        // The sign-in code is used as the openId unchanged, so the same code always names the same
        // account; with WeChat's own OAuth, the code is single-use and short-lived, and a server
        // exchanges it with WeChat to get the openId.
        String code = call.str("code");
        if (empty(code)) throw new BackendServer.ApiError(500, "微信授权失败");
        return code;
    }

    /** A new user row with no balance and nothing bound. */
    private static JsonObject newUser(BackendServer s) {
        long id = 0;
        for (JsonElement e : s.table("users")) id = Math.max(id, Long.parseLong(e.getAsJsonObject().get("userId").getAsString()));
        String userId = String.valueOf(id + 1);
        JsonObject user = new JsonObject();
        user.addProperty("userId", userId);
        user.addProperty("userToken", "token-" + userId + "-" + Integer.toHexString(RANDOM.nextInt()));
        user.addProperty("nickname", "用户" + userId);
        user.addProperty("phone", "");
        user.addProperty("avatar", "");
        user.addProperty("inviteCode", "FH" + userId);
        user.addProperty("level", 1);
        user.addProperty("leftAmount", "0.00");
        user.addProperty("totalProfit", "0.00");
        user.addProperty("validOutAmount", "0.00");
        user.addProperty("unsettleProfit", "0.00");
        user.addProperty("bindAlipay", "0");
        user.addProperty("isTaobaoAuth", "0");
        user.addProperty("wechatAuth", "0");
        user.addProperty("privateOrder", "0");
        s.table("users").add(user);
        return user;
    }

    /** The login answer (FHUserModel). */
    private static JsonObject login(JsonObject user) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"userId", "userToken", "nickname", "inviteCode"}) out.add(key, user.get(key));
        return out;
    }

    private static void finishTask(BackendServer s, JsonObject user, String taskCode) {
        if (s.find("tasks", "jumpParam", taskCode) != null) {
            TaskEndpoints.finish(s, user.get("userId").getAsString(), taskCode);
        }
    }

    /** The user's rows of a table, newest (last added) first. */
    private static JsonArray rows(BackendServer s, String table, JsonObject user) {
        String userId = user.get("userId").getAsString();
        JsonArray out = new JsonArray();
        JsonArray all = s.table(table);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject row = all.get(i).getAsJsonObject();
            if (userId.equals(row.get("userId").getAsString())) out.add(row);
        }
        return out;
    }

    private static JsonObject limit(String code, String value) {
        JsonObject o = new JsonObject();
        if (code != null) o.addProperty("code", code);
        o.addProperty("value", value);
        return o;
    }

    private static String str(JsonObject o, String key, String def) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : def;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
