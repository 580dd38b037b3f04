// Stand-in for the operator's calls the app makes at start-up (notes/api.md §9): mobile version
// information, the init call of the main screen (blacklist period, disabled info), the global portal platform configuration, blocking information, portal labels
// (with ETag / 304), the casino category colours of the static host, the per-country mobile config
// of the main screen, and the small images the config points at (tab bar and menu icons).
package stub.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StartupRoutes {

    static final String CONFIG_VERSION = "1.0";
    /** Dates of the blacklist period as the app parses them (DateFormatConstant.DT_FORMATER_YMDHMS). */
    private static final DateTimeFormatter BLACKLIST_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private StartupRoutes() {
    }

    static void register(Router r, StubState s) {
        r.post("/native/android/system/getMobileVersionInformations", ex -> mobileVersion(ex, s));
        r.post("/native/android/init", ex -> init(ex, s));
        r.get("/native/android/app/portalclient/globalPortalPlatformConfiguration/version/{VERSION}", ex -> globalConfig(ex, s));
        r.get("/native/android/system/getBlockingInformations", ex -> blocking(ex, s));
        r.get("/native/android/app/portalclient/labels", ex -> labels(ex, s));
        r.get("/casino/colors.json", ex -> casinoColors(ex, s));
        r.get("/static/mobile/config/country/{COUNTRY_ID}/platform/{PLATFORM}", ex -> mobileConfig(ex, s));
        r.get("/static/mobile/icons/{NAME}", StartupRoutes::icon);
    }

    /**
     * ApiVersionData {version, url}: the version the store offers; "url" only when it is newer than the version
     * the app reports (MobileVersionInfoRequestDto {platform, version, versionType}).
     */
    private static void mobileVersion(Exchange ex, StubState s) {
        JsonNode req = ex.json();
        String appVersion = Json.text(req, "version");
        String latest = s.latestAppVersion == null ? appVersion : s.latestAppVersion;
        boolean newer = latest != null && appVersion != null && compareVersions(latest, appVersion) > 0;
        ex.ok(Json.obj(
                "version", latest,
                "url", newer ? ex.baseUrl() + s.updateUrl : null));
    }

    /**
     * ApiObject of the init call (ClientHandlerImpl.init): data.appBlackList {text, image, fromDate,
     * toDate} while the state holds a blacklist period, data.disabledInfo when set, and the session's
     * client with action ok when one is logged in.
     */
    private static void init(Exchange ex, StubState s) {
        Map<String, Object> data = new LinkedHashMap<>();
        if (s.blacklistFrom != null && s.blacklistTo != null) {
            String from = BLACKLIST_DATE.format(s.blacklistFrom);
            String to = BLACKLIST_DATE.format(s.blacklistTo);
            data.put("appBlackList", Json.obj("text", "Betting is closed from " + from + " to " + to + ".",
                    "image", null, "fromDate", from, "toDate", to));
        }
        if (s.disabledInfo != null) {
            data.put("disabledInfo", s.disabledInfo);
        }
        Client client = Sessions.client(ex);
        if (client != null) {
            data.put("client", client.toJson());
            ex.ok(Json.apiOk(data));
        } else {
            ex.ok(Json.obj("data", data));
        }
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("[^0-9]+");
        String[] y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /** GlobalConfigDto = ApiBaseResponse + Result {Config, Description}. */
    private static void globalConfig(Exchange ex, StubState s) {
        String version = ex.param("VERSION");
        if (!CONFIG_VERSION.equals(version)) {
            ex.json(404, Json.baseError(404, "No configuration of version " + version));
            return;
        }
        ex.ok(Json.baseOk(Json.obj(
                "Config", GlobalConfigJson.config(s, ex.baseUrl()),
                "Description", "Global portal platform configuration " + version)));
    }

    /**
     * ApiBlockingInformations = ApiBaseResponse + Result (BlockingData: {"BettingBlocked",
     * "CasinoBlocked","DepositBlocked","WithdrawalBlocked"}, booleans). Always 200: the app reads
     * the body of a 2xx answer only.
     */
    private static void blocking(Exchange ex, StubState s) {
        ex.ok(Json.baseOk(Json.obj(
                "BettingBlocked", s.bettingBlocked,
                "CasinoBlocked", s.casinoBlocked,
                "DepositBlocked", s.depositBlocked,
                "WithdrawalBlocked", s.withdrawalBlocked)));
    }

    /** AppLabelsDto {Result: {key: text}} with an ETag of the content; 304 when If-None-Match matches. */
    private static void labels(Exchange ex, StubState s) {
        String lang = ex.query("lang");
        Map<String, String> labels = s.labels.get(lang == null ? "en" : lang);
        if (labels == null) {
            labels = s.labels.get("en");
        }
        String etag = "\"" + sha1(Json.write(labels)) + "\"";
        String ifNoneMatch = ex.header("if-none-match");
        ex.header("ETag", etag);
        if (etag.equals(ifNoneMatch)) {
            ex.status(304);
            return;
        }
        ex.ok(Json.baseOk(labels));
    }

    /** ApiCategoryColors {colors: [{id, color}]}. */
    private static void casinoColors(Exchange ex, StubState s) {
        List<Object> colors = new ArrayList<>();
        s.casinoCategoryColors.forEach((id, color) -> colors.add(Json.obj("id", id, "color", color)));
        ex.ok(Json.obj("colors", colors));
    }

    private static void mobileConfig(Exchange ex, StubState s) {
        String country = ex.param("COUNTRY_ID");
        if (!StubState.COUNTRY.equalsIgnoreCase(country)) {
            ex.ok(Json.obj());
            return;
        }
        ex.ok(GlobalConfigJson.mobileConfig(s, country, ex.param("PLATFORM")));
    }

    /** A small square PNG whose colour follows the file name. */
    private static void icon(Exchange ex) {
        String name = ex.param("NAME");
        int h = name.hashCode();
        int rgb = name.contains("active") ? 0xE53935 : (0x404040 | (h & 0x3f3f3f));
        ex.bytes(200, "image/png", Png.square(24, rgb));
    }

    private static String sha1(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
