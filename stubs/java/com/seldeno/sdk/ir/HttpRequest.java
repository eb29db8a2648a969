// Stand-in for the vendor IR SDK's HttpRequest, written from its callers (ApiClient, CameraMatcher):
// a form POST to the code server.
package com.seldeno.sdk.ir;

import com.hzy.tvmao.KookongSDK;
import com.hzy.tvmao.utils.callback.ProgressCallback;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class HttpRequest {
    private final Map<String, String> params = new LinkedHashMap<>();
    private final String tag = UUID.randomUUID().toString();
    private boolean encrypt;
    private boolean returnEncryptData;

    public HttpRequest() {
        this(false);
    }

    /** withClientInfo: send the application key and the client's device id with the parameters. */
    public HttpRequest(boolean withClientInfo) {
        if (withClientInfo) {
            params.put("appkey", String.valueOf(KookongSDK.getAppKey()));
            params.put("uuid", String.valueOf(DeviceInfo.deviceId));
            params.put("pkg", String.valueOf(DeviceInfo.packageName));
        }
    }

    public String getTag() {
        return tag;
    }

    /** Sends the parameter values encrypted (Base64 of the SDK cipher) instead of as they are. */
    public void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }

    /** Also hands back the raw response bytes, as "encrypt_data". */
    public void setReturnEncryptData(boolean returnEncryptData) {
        this.returnEncryptData = returnEncryptData;
    }

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    public void addParams(Map<String, String> values) {
        params.putAll(values);
    }

    /**
     * Posts the parameters (a GET with them in the query when get) and gives "errno" ("0" when the
     * server answered 200), "content" (the body, or the error) and "Cookie", "encrypt_data".
     */
    public Map<String, Object> execute(String url, boolean get) {
        Map<String, Object> out = new HashMap<>();
        HttpURLConnection conn = null;
        try {
            String form = form();
            conn = open(get && !form.isEmpty() ? url + (url.contains("?") ? "&" : "?") + form : url);
            if (!get) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                try (OutputStream os = conn.getOutputStream()) {
                    os.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            return response(conn, out);
        } catch (Exception e) {
            out.put("errno", "-1");
            out.put("content", String.valueOf(e));
            return out;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /** Posts the parameters and the named streams as multipart form data, telling callback as each stream is sent. */
    public ApiResponse upload(String url, String[] fileNames, String[] names, InputStream[] streams, ProgressCallback callback) throws Exception {
        String boundary = "----" + tag;
        HttpURLConnection conn = open(url);
        try {
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            try (DataOutputStream os = new DataOutputStream(conn.getOutputStream())) {
                for (Map.Entry<String, String> p : params.entrySet()) {
                    os.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + p.getKey() + "\"\r\n\r\n"
                            + value(p.getValue()) + "\r\n").getBytes(StandardCharsets.UTF_8));
                }
                for (int i = 0; i < names.length; i++) {
                    String file = fileNames != null ? fileNames[i] : names[i];
                    os.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + names[i] + "\"; filename=\""
                            + file + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    copy(streams[i], os);
                    os.write("\r\n".getBytes(StandardCharsets.UTF_8));
                    if (callback != null) {
                        callback.onProgressUpdate(names.length, i + 1, names[i]);
                    }
                }
                os.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            }
            Map<String, Object> out = response(conn, new HashMap<>());
            return new ApiResponse("0".equals(out.get("errno")) ? 200 : conn.getResponseCode(), (String) out.get("content"));
        } finally {
            conn.disconnect();
        }
    }

    private HttpURLConnection open(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(8000);
        conn.setReadTimeout(15000);
        return conn;
    }

    private Map<String, Object> response(HttpURLConnection conn, Map<String, Object> out) throws Exception {
        int code = conn.getResponseCode();
        byte[] body;
        try (InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                copy(in, bytes);
            }
            body = bytes.toByteArray();
        }
        out.put("errno", code == 200 ? "0" : String.valueOf(code));
        out.put("content", new String(body, StandardCharsets.UTF_8));
        out.put("Cookie", conn.getHeaderField("Set-Cookie"));
        if (returnEncryptData) {
            out.put("encrypt_data", body);
        }
        return out;
    }

    private String form() throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            sb.append(sb.length() == 0 ? "" : "&").append(URLEncoder.encode(p.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(value(p.getValue()), "UTF-8"));
        }
        return sb.toString();
    }

    private String value(String value) throws Exception {
        return encrypt && value != null ? CodecUtils.encodeString(value) : String.valueOf(value);
    }

    private static void copy(InputStream in, OutputStream out) throws Exception {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
    }
}
