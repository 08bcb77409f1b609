/*
 * Stand-in for the app's server, which can't be had here: a small HTTP server on 127.0.0.1 that
 * answers the paths of UrlSchool from its own data, as {"status":..,"msg":..,"data":..}.
 * Run: mvn -q compile exec:java -Dexec.mainClass=stubserver.StubServer [-Dstudentjl.port=8765]
 */
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public class StubServer implements HttpHandler {

    /** Status for a missing or unknown token, an unknown live and an unknown school. */
    public static final int STATUS_NO_USER = 101, STATUS_NOT_FOUND = 1, STATUS_NO_SCHOOL = 300;

    static class Live {
        int id, period, subject;
        String liveName, userTrueName, headPath, createtime;
        transient boolean ended;
    }

    static class Room {
        int isDemo, hasCloudClass;
        String schoolName, className;
    }

    static class User {
        int schoolId;
        List<Room> rooms = new ArrayList<>();
        List<Integer> ordered;
    }

    private final HttpServer server;
    private final Map<Integer, String> schools = new LinkedHashMap<>();
    private final List<Live> lives = new ArrayList<>();
    private final Map<String, User> users = new HashMap<>();
    private final byte[] head;

    public StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        schools.put(1, "第一中学");
        schools.put(2, "实验小学");
        schools.put(3, "育才高中");
        String headPath = "http://127.0.0.1:" + getPort() + "/banxue/head.png";
        addLive(1, "函数与图像", "张老师", 1, 2, headPath, "2026-12-20 19:00", false);
        addLive(2, "古诗词赏析", "李老师", 2, 1, headPath, "2026-12-22 19:30", false);
        addLive(3, "英语听力", "王老师", 3, 3, headPath, "2026-12-25 18:00", false);
        addLive(4, "力学入门", "赵老师", 2, 4, headPath, "2026-11-02 19:00", true);
        addLive(5, "化学实验", "钱老师", 1, 5, headPath, "2026-11-10 20:00", true);
        users.put("token-li", addUser(1, Arrays.asList(1, 4), room(1, 0, "第一中学", "演示班"),
                room(0, 1, "第一中学", "初二(1)班"), room(0, 0, "第一中学", "初二(2)班")));
        users.put("token-wang", addUser(0, Arrays.asList(2), room(0, 1, "实验小学", "五年级(3)班")));
        users.put("token-zhao", addUser(0, new ArrayList<Integer>()));
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(new Color(0x43A047));
        graphics.fillRect(0, 0, 16, 16);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        head = png.toByteArray();
        server.createContext("/", this);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void addLive(int id, String name, String host, int period, int subject, String headPath,
                         String time, boolean ended) throws IOException {
        Live live = new Live();
        live.id = id;
        live.liveName = URLEncoder.encode(name, "UTF-8");
        live.userTrueName = host;
        live.period = period;
        live.subject = subject;
        live.headPath = headPath;
        live.createtime = time;
        live.ended = ended;
        lives.add(live);
    }

    private static User addUser(int schoolId, List<Integer> ordered, Room... rooms) {
        User user = new User();
        user.schoolId = schoolId;
        user.ordered = ordered;
        user.rooms.addAll(Arrays.asList(rooms));
        return user;
    }

    private static Room room(int isDemo, int hasCloudClass, String schoolName, String className) {
        Room room = new Room();
        room.isDemo = isDemo;
        room.hasCloudClass = hasCloudClass;
        room.schoolName = schoolName;
        room.className = className;
        return room;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.endsWith("/head.png")) {
            send(exchange, 200, "image/png", head);
            return;
        }
        Map<String, String> params = parseForm(exchange.getRequestBody());
        Map<String, Object> answer = answer(path.substring(path.lastIndexOf('/') + 1), params);
        if (answer == null) {
            send(exchange, 404, "text/plain", "not found".getBytes("UTF-8"));
        } else {
            send(exchange, 200, "application/json; charset=UTF-8", new Gson().toJson(answer).getBytes("UTF-8"));
        }
    }

    /** The answer for one request, or null for a path that the server does not know. */
    private synchronized Map<String, Object> answer(String action, Map<String, String> params) {
        User user = users.get(params.get("token"));
        if (user == null) {
            return result(STATUS_NO_USER, "请先登录", null);
        }
        switch (action) {
            case "getLiveList.do":
                Map<String, List<Live>> data = new LinkedHashMap<>();
                for (String list : new String[]{"mylist", "livelist", "relivelist", "orderlist"}) {
                    data.put(list, new ArrayList<Live>());
                }
                for (Live live : lives) {
                    boolean ordered = user.ordered.contains(live.id);
                    data.get(live.ended ? "relivelist" : "livelist").add(live);
                    if (ordered) {
                        data.get("mylist").add(live);
                    }
                    if (ordered && !live.ended) {
                        data.get("orderlist").add(live);
                    }
                }
                return result(0, "ok", data);
            case "getLiveDetail.do":
                for (Live live : lives) {
                    if (String.valueOf(live.id).equals(params.get("liveId"))) {
                        return result(0, "ok", live);
                    }
                }
                return result(STATUS_NOT_FOUND, "直播不存在", null);
            case "listCloudClass.do":
                return result(0, "ok", user.rooms);
            case "getAnyvUserSchool.do":
                if (!schools.containsKey(user.schoolId)) {
                    return result(STATUS_NO_SCHOOL, "还没有选择学校", null);
                }
                return result(0, "ok", school(user.schoolId));
            case "updateAnyvUserSchool.do":
                int schoolId = parseInt(params.get("schoolId"));
                if (!schools.containsKey(schoolId)) {
                    return result(STATUS_NOT_FOUND, "学校不存在", null);
                }
                user.schoolId = schoolId;
                return result(0, "ok", school(schoolId));
            case "list.do":
                List<Map<String, Object>> list = new ArrayList<>();
                for (int id : schools.keySet()) {
                    list.add(school(id));
                }
                return result(0, "ok", list);
            default:
                return null;
        }
    }

    private Map<String, Object> school(int schoolId) {
        Map<String, Object> school = new LinkedHashMap<>();
        school.put("schoolId", schoolId);
        school.put("schoolName", schools.get(schoolId));
        return school;
    }

    private static Map<String, Object> result(int status, String msg, Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("status", status);
        result.put("msg", msg);
        result.put("data", data);
        return result;
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static Map<String, String> parseForm(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            body.write(buffer, 0, n);
        }
        Map<String, String> params = new HashMap<>();
        for (String pair : body.toString("UTF-8").split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                params.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
                        URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(Integer.getInteger("studentjl.port", 8765));
        System.out.println("Stub server: -Dstudentjl.host=http://127.0.0.1:" + server.getPort() + "/banxue/");
    }
}
