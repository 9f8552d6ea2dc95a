// Stand-in for the app's backend (the real one can't be had): answers each "m" call of the app from
// state it keeps in memory (users with their gold, cash balance, sign-in days, withdrawals and
// inviter; likes, shares and comments) over the seed data in seed.json. ApiServer serves it over
// HTTP.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

class Backend {
    static final int PAGE_SIZE = 5;
    private static final BigDecimal GOLD_PER_YUAN = new BigDecimal(10000);

    private final JSONObject seed;
    private final String baseUrl;
    private final Map<String, User> users = new HashMap<>();
    private final List<JSONObject> videos = new ArrayList<>();
    private final Map<Integer, Set<String>> likes = new HashMap<>();
    private final Map<Integer, List<JSONObject>> comments = new HashMap<>();
    private final Random random = new Random();

    private static class User {
        final String id;
        final String code;
        long gold;
        BigDecimal balance = BigDecimal.ZERO;
        int signNumber;
        LocalDate lastSign;
        int withdrawCount;
        User inviter;

        User(String id, int number) {
            this.id = id;
            this.code = "A" + (100000 + number);
        }

        /** Days signed in the current 7-day round; a missed day or a finished round starts over. */
        int streak(LocalDate today) {
            if (lastSign == null) {
                return 0;
            }
            if (lastSign.equals(today)) {
                return signNumber;
            }
            if (lastSign.plusDays(1).equals(today) && signNumber < 7) {
                return signNumber;
            }
            return 0;
        }
    }

    Backend(String seedJson, String baseUrl) {
        this.baseUrl = baseUrl;
        this.seed = JSON.parseObject(seedJson.replace("{base}", baseUrl));
        JSONArray seedVideos = seed.getJSONArray("videos");
        for (int i = 0; i < seedVideos.size(); i++) {
            JSONObject video = seedVideos.getJSONObject(i);
            int id = video.getIntValue("id");
            video.put("chanel_url", baseUrl + "media/clip-" + video.getIntValue("seconds") + ".wav");
            video.put("video_cover", baseUrl + "media/cover-" + id + ".png");
            video.put("author_avatar", baseUrl + "media/avatar-v" + id + ".png");
            video.put("video_duration", video.getIntValue("seconds"));
            video.put("chanel_id", "0");
            video.put("type", 0);
            videos.add(video);
            likes.put(id, new HashSet<>());
            List<JSONObject> list = new ArrayList<>();
            JSONArray seedComments = seed.getJSONObject("comments").getJSONArray(String.valueOf(id));
            for (int c = 0; seedComments != null && c < seedComments.size(); c++) {
                JSONObject comment = seedComments.getJSONObject(c);
                list.add(comment(comment.getString("m_name"), baseUrl + "media/avatar-c" + c + ".png",
                        comment.getString("comment_content"), System.currentTimeMillis() - (c + 1) * 3600_000L));
            }
            comments.put(id, list);
        }
    }

    JSONObject weather() {
        JSONArray days = seed.getJSONArray("weather");
        return days.getJSONObject(LocalDate.now().getDayOfYear() % days.size());
    }

    synchronized JSONObject handle(String method, Map<String, String> f) {
        String uid = f.containsKey("user_id") ? f.get("user_id") : f.get("userId");
        User user = uid == null || uid.isEmpty() ? null : users.computeIfAbsent(uid, id -> new User(id, users.size() + 1));
        switch (method) {
            case "checkVersion":
                return checkVersion(f);
            case "task":
                return task(user);
            case "getMenuList":
                return ok().fluentPut("result", seed.getJSONArray("news_menus"));
            case "getNavBar":
                return ok().fluentPut("result", seed.getJSONArray("nav"));
            case "getNewsList":
                return newsList(f.get("menu"), f.get("newsId"));
            case "getVideoListNew":
                return videoList(user, f.get("videoId"));
            case "getVideoComment":
                return videoComments(f.get("videoId"));
        }
        if (user == null) {
            return fail("请先登录");
        }
        switch (method) {
            case "getUserById":
                return ok().fluentPut("result", new JSONObject()
                        .fluentPut("m_total_gold", user.gold).fluentPut("m_code", user.code));
            case "myGold":
                return ok().fluentPut("balance", user.balance);
            case "addSignMoney":
                return addSignMoney(user);
            case "getGold":
                return getGold(user, f);
            case "openBox":
                return openBox(user, f);
            case "videoTransmit":
                return videoTransmit(user, f.get("videoId"));
            case "bindInvitation":
                return bindInvitation(user, f.get("code"));
            case "digVideo":
            case "unDigVideo":
                return dig(user, f.get("videoId"), method.equals("digVideo"));
            case "commentVideo":
                return commentVideo(user, f.get("videoId"), f.get("content"));
            case "shake":
                return shake(user);
            case "getWithdrawAmountForShake":
                JSONObject options = seed.getJSONObject("withdraw").getJSONObject(f.get("withdraw_type"));
                return options == null ? fail("不支持的提现方式") : ok().fluentPut("result", options);
            case "withdrawForShake":
                return withdraw(user, f);
            case "addWithdrawAdvert":
                BigDecimal reward = new BigDecimal(seed.getString("withdraw_advert_reward"));
                user.balance = user.balance.add(reward);
                return ok().fluentPut("result", reward.toPlainString());
            default:
                return fail("未知的请求: " + method);
        }
    }

    private static JSONObject ok() {
        return new JSONObject().fluentPut("success", true);
    }

    static JSONObject fail(String desc) {
        return new JSONObject().fluentPut("success", false).fluentPut("failDesc", desc);
    }

    private JSONObject checkVersion(Map<String, String> f) {
        JSONObject latest = seed.getJSONObject("version");
        int current = parseInt(f.get("versionCode"));
        JSONObject result = new JSONObject(new HashMap<>(latest));
        result.put("update", latest.getIntValue("versionCode") > current);
        return ok().fluentPut("result", result);
    }

    private JSONObject task(User user) {
        LocalDate today = LocalDate.now();
        JSONObject task = ok()
                .fluentPut("share_link", seed.getString("share_link") + (user == null ? "" : "?code=" + user.code))
                .fluentPut("sign", user != null && today.equals(user.lastSign) ? 1 : 0)
                .fluentPut("show_ad", true)
                .fluentPut("signNumber", user == null ? 0 : user.streak(today));
        JSONArray days = seed.getJSONArray("sign_days");
        for (int i = 0; i < days.size(); i++) {
            task.put("day" + (i + 1), days.getString(i));
        }
        JSONObject tasks = seed.getJSONObject("tasks");
        task.put("novice", tasks.getJSONArray("novice"));
        task.put("daily", tasks.getJSONArray("daily"));
        return task;
    }

    private JSONObject addSignMoney(User user) {
        LocalDate today = LocalDate.now();
        if (today.equals(user.lastSign)) {
            return fail("今天已经签到过了");
        }
        int day = user.streak(today) + 1;
        BigDecimal amount = new BigDecimal(seed.getJSONArray("sign_days").getString(day - 1));
        user.signNumber = day;
        user.lastSign = today;
        user.balance = user.balance.add(amount);
        return ok().fluentPut("result", amount.toPlainString()).fluentPut("warn_message", "");
    }

    /** Gold for a watched video (type 0) or a task; type 2 is the welfare page's sign-in. */
    private JSONObject getGold(User user, Map<String, String> f) {
        JSONObject gold = seed.getJSONObject("gold");
        String type = f.get("type");
        if ("2".equals(type)) {
            LocalDate today = LocalDate.now();
            if (today.equals(user.lastSign)) {
                return fail("今天已经签到过了");
            }
            user.signNumber = user.streak(today) + 1;
            user.lastSign = today;
        }
        int amount = gold.getIntValue("0".equals(type) ? "video" : "task");
        if ("1".equals(f.get("is_chaping"))) {
            amount *= gold.getIntValue("ad_bonus");
        }
        user.gold += amount;
        return ok().fluentPut("result", amount).fluentPut("event_type", "gold_" + type).fluentPut("warn_message", "");
    }

    /** A red packet pays cash into the balance; the other boxes pay gold. */
    private JSONObject openBox(User user, Map<String, String> f) {
        String type = f.get("reward_type");
        String cash = seed.getJSONObject("box_cash").getString(type == null ? "" : type);
        if (cash != null) {
            user.balance = user.balance.add(new BigDecimal(cash));
            return ok().fluentPut("result", cash).fluentPut("reward_type", type).fluentPut("event_type", "box_" + type);
        }
        Integer amount = seed.getJSONObject("box").getInteger(type == null ? "" : type);
        if (amount == null) {
            return fail("未知的奖励类型");
        }
        if (f.get("reward_amount") != null && !f.get("reward_amount").isEmpty()) {
            amount = parseInt(f.get("reward_amount"));
        }
        user.gold += amount;
        return ok().fluentPut("result", amount).fluentPut("reward_type", type).fluentPut("event_type", "box_" + type);
    }

    private JSONObject video(int id) {
        for (JSONObject video : videos) {
            if (video.getIntValue("id") == id) {
                return video;
            }
        }
        return null;
    }

    /** A shared video counts on the video; a shared poster (video "0") pays the share task. */
    private JSONObject videoTransmit(User user, String videoId) {
        if ("0".equals(videoId)) {
            user.gold += taskRow("分享").getIntValue("amount");
            return ok();
        }
        JSONObject video = video(parseInt(videoId));
        if (video != null) {
            video.put("transmit_count", video.getIntValue("transmit_count") + 1);
        }
        return ok();
    }

    /** Binds the user, once, to the inviter whose code it is, and pays the invitation task. */
    private JSONObject bindInvitation(User user, String code) {
        if (user.inviter != null) {
            return fail("已经填写过邀请码了");
        }
        if (user.code.equals(code)) {
            return fail("不能填写自己的邀请码");
        }
        for (User inviter : users.values()) {
            if (inviter.code.equals(code)) {
                user.inviter = inviter;
                int amount = taskRow("马上输入").getIntValue("amount");
                user.gold += amount;
                return ok().fluentPut("result", amount);
            }
        }
        return fail("邀请码不存在");
    }

    /** The served task row whose button names the action. */
    private JSONObject taskRow(String button) {
        JSONObject tasks = seed.getJSONObject("tasks");
        for (String list : new String[]{"novice", "daily"}) {
            JSONArray rows = tasks.getJSONArray(list);
            for (int i = 0; i < rows.size(); i++) {
                if (rows.getJSONObject(i).getString("button").contains(button)) {
                    return rows.getJSONObject(i);
                }
            }
        }
        throw new IllegalStateException("no task row for " + button);
    }

    /** The page after the video whose id is the cursor; the feed starts over after its last video. */
    private JSONObject videoList(User user, String cursor) {
        int start = 0;
        for (int i = 0; i < videos.size(); i++) {
            if (String.valueOf(videos.get(i).getIntValue("id")).equals(cursor)) {
                start = i + 1;
            }
        }
        JSONArray page = new JSONArray();
        for (int i = 0; i < Math.min(PAGE_SIZE, videos.size()); i++) {
            JSONObject video = new JSONObject(new HashMap<>(videos.get((start + i) % videos.size())));
            Set<String> liked = likes.get(video.getIntValue("id"));
            video.put("digg_count", video.getIntValue("digg_count") + liked.size());
            video.put("is_digg", user != null && liked.contains(user.id) ? 1 : 0);
            page.add(video);
        }
        return ok().fluentPut("result", page);
    }

    private JSONObject dig(User user, String videoId, boolean like) {
        Set<String> liked = likes.get(parseInt(videoId));
        if (liked == null) {
            return fail("视频不存在");
        }
        if (like) {
            liked.add(user.id);
        } else {
            liked.remove(user.id);
        }
        return ok();
    }

    private JSONObject comment(String name, String avatar, String content, long time) {
        return new JSONObject().fluentPut("type", 0).fluentPut("m_name", name).fluentPut("m_headimg", avatar)
                .fluentPut("comment_content", content).fluentPut("gmt_create", time);
    }

    private JSONObject videoComments(String videoId) {
        List<JSONObject> list = comments.get(parseInt(videoId));
        if (list == null) {
            return fail("视频不存在");
        }
        JSONArray result = new JSONArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            result.add(list.get(i));
        }
        return ok().fluentPut("result", result);
    }

    private JSONObject commentVideo(User user, String videoId, String content) {
        List<JSONObject> list = comments.get(parseInt(videoId));
        if (list == null) {
            return fail("视频不存在");
        }
        if (content == null || content.trim().isEmpty()) {
            return fail("评论内容不能为空");
        }
        list.add(comment("用户" + user.code, baseUrl + "media/avatar-" + user.code + ".png", content.trim(),
                System.currentTimeMillis()));
        return ok();
    }

    private JSONObject shake(User user) {
        JSONArray rewards = seed.getJSONArray("shake");
        JSONObject reward = rewards.getJSONObject(random.nextInt(rewards.size()));
        if ("现金".equals(reward.getString("reward_type"))) {
            user.balance = user.balance.add(new BigDecimal(reward.getString("reward_amount")));
        } else {
            user.gold += parseInt(reward.getString("reward_amount"));
        }
        return ok().fluentPut("result", reward);
    }

    /** Spends the cash balance first, then gold at 10000 a yuan; more than both is refused. */
    private JSONObject withdraw(User user, Map<String, String> f) {
        BigDecimal money;
        try {
            money = new BigDecimal(f.get("money"));
        } catch (RuntimeException e) {
            return fail("提现金额有误");
        }
        if ("alipay".equals(f.get("type")) && (f.get("m_alipay_account") == null || f.get("m_alipay_account").isEmpty())) {
            return fail("请先绑定支付宝账号");
        }
        if (!"alipay".equals(f.get("type")) && !"weixin".equals(f.get("type"))) {
            return fail("不支持的提现方式");
        }
        BigDecimal goldYuan = new BigDecimal(user.gold).divide(GOLD_PER_YUAN);
        if (money.signum() <= 0 || money.compareTo(user.balance.add(goldYuan)) > 0) {
            return fail("余额不足").fluentPut("show_advert", true);
        }
        BigDecimal fromCash = money.min(user.balance);
        user.balance = user.balance.subtract(fromCash);
        user.gold -= money.subtract(fromCash).multiply(GOLD_PER_YUAN).longValue();
        user.withdrawCount++;
        return ok().fluentPut("show_advert", false).fluentPut("withdraw_count", user.withdrawCount);
    }

    /** The page of a menu's news after the item whose id is the cursor; it starts over after the last. */
    private JSONObject newsList(String menu, String cursor) {
        JSONArray all = seed.getJSONObject("news").getJSONArray(menu == null ? "" : menu);
        JSONArray page = new JSONArray();
        if (all == null) {
            return ok().fluentPut("result", page);
        }
        int start = 0;
        for (int i = 0; i < all.size(); i++) {
            if (all.getJSONObject(i).getString("id").equals(cursor)) {
                start = i + 1;
            }
        }
        for (int i = 0; i < Math.min(PAGE_SIZE, all.size()); i++) {
            JSONObject item = new JSONObject(new HashMap<>(all.getJSONObject((start + i) % all.size())));
            item.put("cover", baseUrl + "media/news-" + item.getString("id") + ".png");
            item.put("url", baseUrl + "share/news-" + item.getString("id"));
            page.add(item);
        }
        return ok().fluentPut("result", page);
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
