/*
 * Stand-in for the app's server and its text-message service, which can't be had here: a small
 * HTTP server on loopback that keeps its users in memory (by phone, and by openid for WeChat/QQ)
 * and answers the calls the app makes (HttpApi's GET_CODE, APP_USER_LOGIN, APP_WX_LOGIN,
 * GET_APPUSER, USER_VIP) as the app reads them. Nobody is VIP; a new user's free uses come from the
 * start setting (default 0). Only a test's own call to setVip or setUses changes them. A login code
 * "sent" to a phone is printed on standard output, one line each: "SMS to PHONE: code CODE".
 *
 * Run: java -cp target/classes appserver.AppServer [port] [freeUses]
 */
package appserver;

import com.hx.lib_common.config.HttpApi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class AppServer {
    private static final String PHONE = "1\\d{10}";
    private final HttpServer server;
    private final int freeUses;
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, User> usersById = new HashMap<>();
    private final Map<String, User> usersByKey = new HashMap<>();

    private static class User {
        int id;
        String userTelephone = "";
        String userNumber;
        int vip;
        int vipUseNumber;
    }

    public AppServer(int port, int freeUses) throws IOException {
        this.freeUses = freeUses;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        AppServer appServer = new AppServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? Integer.parseInt(args[1]) : 0);
        appServer.start();
        System.out.println("App server stand-in at " + appServer.url()
                + " (start the app with -Dscreen_assistant.base_url=" + appServer.url() + ")");
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    public synchronized void setVip(int id, boolean vip) {
        usersById.get(id).vip = vip ? 1 : 0;
    }

    public synchronized void setUses(int id, int uses) {
        usersById.get(id).vipUseNumber = uses;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String path = exchange.getRequestURI().getPath().substring(1);
        String reply;
        if (path.equals(HttpApi.GET_CODE)) {
            reply = getCode(form.get("phoneNumber"));
        } else if (path.equals(HttpApi.APP_USER_LOGIN)) {
            String phone = form.get("userTelephone");
            reply = phone == null || !phone.matches(PHONE) ? error("手机号格式错误") : login("phone:", phone);
        } else if (path.equals(HttpApi.APP_WX_LOGIN)) {
            String openid = form.get("openid");
            reply = openid == null || openid.isEmpty() ? error("openid不能为空") : login("openid:", openid);
        } else if (path.equals(HttpApi.GET_APPUSER)) {
            User user = findUser(form.get("id"));
            reply = user == null ? error("用户不存在") : userReply(user);
        } else if (path.equals(HttpApi.USER_VIP)) {
            User user = findUser(form.get("id"));
            reply = user == null ? error("用户不存在")
                    : user.vip == 1 ? "{\"code\":1,\"result\":\"会员有效\"}" : "{\"code\":2,\"result\":\"您还不是会员\"}";
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String getCode(String phone) {
        if (phone == null || !phone.matches(PHONE)) {
            return error("手机号格式错误");
        }
        int code = 100000 + random.nextInt(900000);
        System.out.println("SMS to " + phone + ": code " + code);
        return "{\"code\":1,\"result\":\"发送成功\",\"templateParam\":" + code + "}";
    }

    private String login(String kind, String key) {
        User user = usersByKey.get(kind + key);
        if (user == null) {
            user = new User();
            user.id = usersById.size() + 1;
            user.userNumber = String.valueOf(10000 + user.id);
            user.vipUseNumber = freeUses;
            if (kind.equals("phone:")) {
                user.userTelephone = key;
            }
            usersById.put(user.id, user);
            usersByKey.put(kind + key, user);
        }
        return userReply(user);
    }

    private User findUser(String id) {
        try {
            return id == null ? null : usersById.get(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String userReply(User user) {
        return "{\"code\":1,\"result\":\"成功\",\"user\":{\"id\":" + user.id
                + ",\"userTelephone\":\"" + user.userTelephone
                + "\",\"userNumber\":\"" + user.userNumber + "\",\"vip\":" + user.vip
                + ",\"vipUseNumber\":" + user.vipUseNumber + "}}";
    }

    private static String error(String result) {
        return "{\"code\":0,\"result\":\"" + result + "\"}";
    }
}
