// Stand-in for the vendor's IR code server (HostKeys.baseUrl, the /m/... routes of ApiUrls, DataApi,
// CameraMatcher): a JDK HTTP server on a free loopback port of this machine that answers the SDK's
// requests from the same catalogue as the offline database (its own copy of the asset kkoffline16.db,
// read through the SDK's loaders), as the SDK's parsers read them: a JSON array [code, message, data].
// It opens the database through android.database.sqlite, so it runs inside the Robolectric sandbox.
// Photo identification (/m/identify) is a recognizer that can't be had: that route only finds the
// catalogue brand names written in the uploaded picture's bytes (a PNG text chunk, text appended to
// the file, ...) or in a QR code the picture shows (decoded with ZXing, so it survives the app's
// re-encoding of a camera frame), and answers those brands' remotes.
// From a test: IrCodeServer server = IrCodeServer.start(); (points the app at it) ... server.close();
package server;

import android.content.Context;
import android.database.Cursor;

import com.hzy.tvmao.KookongSDK;
import com.hzy.tvmao.recognize.MatchResult;
import com.hzy.tvmao.recognize.TokenBean;
import com.seldeno.app.data.IrData;
import com.seldeno.app.data.SpList;
import com.seldeno.config.SDKConfig;
import com.seldeno.sdk.ir.BrandListLoader;
import com.seldeno.sdk.ir.CodecUtils;
import com.seldeno.sdk.ir.CountryListLoader;
import com.seldeno.sdk.ir.DbQuery;
import com.seldeno.sdk.ir.IrDataParser;
import com.seldeno.sdk.ir.IrRegionHelper;
import com.seldeno.sdk.ir.IrRemoteRepository;
import com.seldeno.sdk.ir.LocalDatabase;
import com.seldeno.sdk.ir.RegionResolver;
import com.seldeno.sdk.ir.RemoteInfo;
import com.seldeno.sdk.ir.RemoteLoader;
import com.seldeno.sdk.ir.SpIndexConverter;
import com.seldeno.sdk.ir.SpListLoader;
import com.seldeno.sdk.ir.StbListLoader;
import com.seldeno.sdk.ir.TestRemoteKeyLoader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class IrCodeServer implements AutoCloseable {
    private interface Route {
        /** The answer's data; null when the catalogue holds none. */
        Object answer(Map<String, String> params, byte[] upload) throws Exception;
    }

    /** The routes asked, in order (e.g. "/m/brands"). */
    public final List<String> routes = new CopyOnWriteArrayList<>();
    private final Map<String, Route> handlers = new HashMap<>();
    private final LocalDatabase db;
    private final HttpServer http;

    /** Starts a server on a free loopback port and points the app's SDK at it (SDKConfig.setHost). */
    public static IrCodeServer start() throws Exception {
        IrCodeServer server = new IrCodeServer();
        SDKConfig.setHost(server.url());
        return server;
    }

    private IrCodeServer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "ir-code-server.db");
        try (InputStream in = context.getAssets().open("kkoffline16.db")) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        db = new LocalDatabase(context, file.getPath(), 0, null);
        handlers.put("/m/brands", (p, f) -> new BrandListLoader().load(db, num(p, "devicetype"), p.get("country"), lang()));
        handlers.put("/m/countries", (p, f) -> new CountryListLoader().load(db, lang()));
        handlers.put("/m/remotes", (p, f) -> new RemoteLoader().loadRemotes(db, num(p, "devicetype"), num(p, "brandid"),
                num(p, "areaid"), num(p, "spid"), p.get("country"), false));
        handlers.put("/m/irs", (p, f) -> new IrDataParser().buildIrDataList(db, p.get("remoteids"), num(p, "binary"),
                "1".equals(p.get("ackey")), lang()));
        handlers.put("/m/rctestkey", (p, f) -> new TestRemoteKeyLoader().load(db, num(p, "devicetype"),
                "1".equals(p.get("power")) ? 1 : 0, p.get("state"), lang(), false));
        handlers.put("/m/areas", (p, f) -> new RegionResolver().resolveRegionId(db, p.get("province"), p.get("city"), p.get("district")));
        handlers.put("/m/sps", (p, f) -> new SpListLoader().loadSpList(db, num(p, "areaid")));
        handlers.put("/m/stbs", (p, f) -> new StbListLoader().load(db));
        handlers.put("/m/controllersp", (p, f) -> remoteOperators(num(p, "areaId"), num(p, "remoteId")));
        handlers.put("/m/token", (p, f) -> new TokenBean().setToken(UUID.randomUUID().toString()));
        handlers.put("/m/identify", (p, f) -> identify(f == null ? "" : new String(f, StandardCharsets.UTF_8) + qrCodeText(f)));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** The server's address, as the app's host setting takes it. */
    public String url() {
        InetSocketAddress address = http.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort();
    }

    @Override
    public void close() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) {
        String path = exchange.getRequestURI().getPath();
        routes.add(path);
        String reply;
        int status = 200;
        try {
            Map<String, String> params = new HashMap<>();
            form(exchange.getRequestURI().getRawQuery(), params);
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            byte[] upload = null;
            if (type.startsWith("multipart/form-data")) {
                upload = multipart(body, type.substring(type.indexOf("boundary=") + 9), params);
            } else {
                form(new String(body, StandardCharsets.UTF_8), params);
            }
            Route route = handlers.get(path);
            if (route == null) {
                status = 404;
                reply = "no route " + path;
            } else {
                Object data = route.answer(params, upload);
                reply = data == null ? "[0," + JSONObject.quote("no data for " + params) + "]"
                        : "[1,\"ok\"," + KookongSDK.getJsonProxy().toJson(data) + "]";
            }
        } catch (Exception e) {
            reply = "[0," + JSONObject.quote(String.valueOf(e)) + "]";
        }
        try (OutputStream out = exchange.getResponseBody()) {
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            out.write(bytes);
        } catch (Exception e) {
            System.err.println("IrCodeServer: " + e);
        }
    }

    /** The operators of the area's city whose remotes include this one. */
    private List<SpList.Sp> remoteOperators(int areaId, int remoteId) throws Exception {
        List<SpList.Sp> found = new ArrayList<>();
        SpList sps = new SpListLoader().loadSpList(db, areaId);
        String city = CodecUtils.encodeInt(IrRegionHelper.normalizeCityCode(SpIndexConverter.convert(areaId)));
        for (SpList.Sp sp : sps == null ? Collections.<SpList.Sp>emptyList() : sps.spList) {
            for (RemoteInfo info : IrRemoteRepository.getInstance().findSpCityMaps(db, CodecUtils.encodeInt(sp.spId), city)) {
                if (CodecUtils.decodeInt(info.getRemoteCode()) == remoteId) {
                    found.add(sp);
                    break;
                }
            }
        }
        return found;
    }

    /** The remotes of every catalogue brand whose name the picture carries. */
    private MatchResult identify(final String picture) throws Exception {
        final Map<Integer, MatchResult.controllers> found = new LinkedHashMap<>();
        new DbQuery.CursorCallback() {
            @Override
            public void onRow(Cursor cursor) throws Exception {
                String brand = CodecUtils.decodeString(cursor.getString(2));
                if (!picture.contains(brand)) {
                    return;
                }
                int remoteId = CodecUtils.decodeInt(cursor.getString(1));
                MatchResult.controllers remote = found.get(remoteId);
                if (remote == null) {
                    IrData irData = new IrDataParser().buildIrDataList(db, String.valueOf(remoteId), 0, false, lang()).getIrDataList().get(0);
                    remote = new MatchResult.controllers().setItype(irData.type);
                    remote.setRemoteId(remoteId);
                    remote.setDeviceTypeId(cursor.getInt(0));
                    remote.setIrData(irData);
                    remote.setScore(1);
                    remote.setBrands(new ArrayList<String>());
                    found.put(remoteId, remote);
                }
                remote.getBrands().add(brand);
            }
        }.query(db, "SELECT m.device_type_id, m.remote_id, b.name FROM RcBrandRemoteMap m JOIN RcCountryBrand b ON b.brand_id = m.brand_id", null);
        MatchResult result = new MatchResult();
        result.setControllers(new ArrayList<>(found.values()));
        return result;
    }

    /** The text of a QR code the picture shows, "" when it shows none. */
    private static String qrCodeText(byte[] picture) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(picture));
            int width = image.getWidth();
            int height = image.getHeight();
            int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (Exception e) {
            return "";
        }
    }

    private static String lang() {
        return Locale.getDefault().toString();
    }

    private static int num(Map<String, String> params, String key) {
        try {
            return Integer.parseInt(params.get(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void form(String text, Map<String, String> params) throws Exception {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** Puts the form fields into params and gives the uploaded file's bytes. */
    private static byte[] multipart(byte[] body, String boundary, Map<String, String> params) {
        byte[] file = null;
        Pattern name = Pattern.compile("name=\"([^\"]*)\"");
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher m = name.matcher(split < 0 ? "" : part.substring(0, split));
            if (!m.find()) {
                continue;
            }
            byte[] value = part.substring(split + 4, Math.max(split + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, split).contains("filename=")) {
                file = value;
            } else {
                params.put(m.group(1), new String(value, StandardCharsets.UTF_8));
            }
        }
        return file;
    }
}
