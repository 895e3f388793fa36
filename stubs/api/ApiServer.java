// API server stand-in.
package api;

import com.alibaba.fastjson.*;
import com.sun.net.httpserver.*;

import java.net.*;
import java.util.*;
import java.util.stream.*;

import sing.util.*;

public class ApiServer {
    public List<JSONObject> videos;

    public ApiServer(String json) throws Exception {
        videos = JSON.parseArray(json, JSONObject.class);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            JSONObject parms = JSON.parseObject(exchange.getRequestBody(), JSONObject.class);
            boolean ok = !StringUtil.isEmpty(parms.getString("token"));
            List<JSONObject> list = videos.stream().filter(v -> v.get("listType").equals(parms.get("listType"))).collect(Collectors.toList());
            exchange.sendResponseHeaders(200, 0);
            JSON.writeJSONString(exchange.getResponseBody(), new JSONObject().fluentPut("ret", ok ? 200 : 401).fluentPut("msg", ok ? "" : "缺少token").fluentPut("data", new JSONObject().fluentPut("videos", list)));
            exchange.close();
        });
        server.start();
        System.setProperty("api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
