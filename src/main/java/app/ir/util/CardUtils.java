/*
 * Provides static helpers for QR code rendering, device and feature queries, opening a browser,
 * air-conditioner label lookup and copying a saved device into a card record. createQrCode encodes
 * text into a module matrix, paints it into an ARGB bitmap and passes it to drawQrFinders.
 * drawQrFinders repaints the corner position markers as nested rounded squares through
 * drawRoundedRect, which takes its corner rectangles from obtainRect and the single static
 * rectCache. The brand and feature checks read Build.BRAND, the package manager or the vendor
 * feature manager, and the theme check combines a brand match with a system feature.
 */
package app.ir.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.oplus.consumerIRApp.R;
import com.oplus.consumerIRApp.navigation.IrApplication;
import com.oplus.consumerIRApp.roomDataBase.entity.CardDevice;
import com.oplus.consumerIRApp.roomDataBase.entity.UserDevice;
import com.oplus.content.OplusFeatureConfigManager;

import qrcode.QrCodeEncoder;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 公共工具类
 */
public abstract class CardUtils {
    /**
     * Single rectangle reused by obtainRect for every corner arc. It is created on first use and
     * overwritten by each later call, so a returned rect stays valid only until the next
     * obtainRect call.
     */
    public static RectF rectCache;

    /**
     * 生成二维码
     *
     * @param content   英文、数字、链接、中文、特殊字符可生成二维码
     * @param desiredWidth  二维码图片的宽
     * @param desiredHeight 二维码图片的高
     * @return bitmap
     */
    public static Bitmap createQrCode(String content, int desiredWidth, int desiredHeight) {
        // Null or empty content yields null rather than an exception, so callers must check the
        // result.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // Negative sizes are rejected here, while zero is left for the encoder to handle.
        if (desiredWidth < 0 || desiredHeight < 0) {
            return null;
        }
        Bitmap qrCodeBitmap;
        try {
            //配置参数
            Map<EncodeHintType, String> hints = new Hashtable<>();
            //字符编码
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Error correction level Q and a zero quiet-zone margin. With no margin, the position
            // markers sit flush with the bitmap edges, which drawQrFinders relies on when it
            // places the top-left marker at pixel 0 and the others at width minus seven modules.
            hints.put(EncodeHintType.ERROR_CORRECTION, String.valueOf(ErrorCorrectionLevel.Q));
            //二维码边距
            hints.put(EncodeHintType.MARGIN, String.valueOf(0));

            QrCodeEncoder writer = new QrCodeEncoder();
            // The bitmap below is sized from the returned matrix rather than from desiredWidth and
            // desiredHeight.
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE,
                    desiredWidth, desiredHeight, hints);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            // Pixels are stored row-major, so module (x, y) lands at y * width + x; in a
            // 3-pixel-wide matrix, (1, 2) goes to index 7.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    boolean tip = bitMatrix.get(x, y);
                    if (tip) {
                        //黑色块
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        //白色块
                        pixels[y * width + x] = 0xffffffff;
                    }

                }
            }
            qrCodeBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            qrCodeBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            // drawQrFinders treats this ratio as the pixel size of one module and a marker as 7
            // modules, so with ratio 4 each marker covers a 28-pixel square.
            int ratio = writer.getRatio();
            Logger.debug("Utils", " ratio = " + ratio);
            // Passing 3 makes drawQrFinders redraw all three markers in turn, top-left, then
            // top-right, then bottom-left, and return the same bitmap.
            return drawQrFinders(qrCodeBitmap, ratio, 3);
        } catch (WriterException e) {
            // Encoding failures and invalid arguments are logged and reported as null, as the
            // empty-input cases above are.
            Logger.error("Utils", "createQRCodeBitmap WriterException : " + e);
            return null;
        } catch (IllegalArgumentException e) {
            Logger.error("Utils", "createQRCodeBitmap IllegalArgumentException : " + e);
            return null;
        }
    }

    /**
     * 将二维码的定位图案重绘为圆角方块, number 为 3/2/1 时分别绘制左上/右上/左下, 并依次递归
     */
    public static Bitmap drawQrFinders(Bitmap barcodeBitmap, int ratio, int number) {
        int startX = 0;
        int startY = 0;
        // Chooses the marker origin: 3 is top-left at (0, 0), 2 is top-right at x = width - 7 *
        // ratio, and 1 is bottom-left at y = width - 7 * ratio, which requires a square bitmap.
        // Any other number returns null without drawing.
        if (number == 1) {
            startX = 0;
            startY = barcodeBitmap.getWidth() - ratio * 7;
        } else if (number == 2) {
            startX = barcodeBitmap.getWidth() - ratio * 7;
            startY = 0;
        } else if (number == 3) {
            startX = 0;
            startY = 0;
        } else {
            return null;
        }

        // Edges of the three nested squares: the outer one spans modules 0 to 7, the white ring 1
        // to 6 and the black centre 2 to 5. With ratio 4 and origin 0 these are pixels 0..28,
        // 4..24 and 8..20.
        int x45ax = startX + (ratio * 7);
        int y45ay = startY + (ratio * 7);
        int x15ax = startX + (ratio * 6);
        int y15ay = startY + (ratio * 6);
        int x25ax = startX + (ratio * 5);
        int y25ay = startY + (ratio * 5);

        int x1x = startX + (ratio);
        int y1y = startY + (ratio);

        int x2x = startX + (ratio * 2);
        int y2y = startY + (ratio * 2);

        // Corner radii scale with the module size and are truncated to whole pixels. With ratio 4
        // they are 9, 5 and 2 (diameters 18, 10 and 4). Each diameter is twice its radius so the
        // arcs meet the straight edges in drawRoundedRect.
        int r5rx = (int) (2.3100002f * ratio);
        int r5rw = r5rx * 2;
        int r1rx = (int) (1.4499999f * ratio);
        int r1rw = r1rx * 2;
        int r2rx = (int) (0.6f * ratio);
        int r2rw = r2rx * 2;
        // Blanks the whole 7-module square to white first, so the square corners of the encoder's
        // original marker do not show around the rounded shapes drawn next.
        for (int i = startX; i < x45ax; i++) {
            for (int j = startY; j < y45ay; j++) {
                barcodeBitmap.setPixel(i, j, Color.WHITE);
            }
        }

        // The Canvas wraps the same bitmap, so drawing changes barcodeBitmap in place; the bitmap
        // must be mutable for both setPixel and the canvas.
        Canvas canvas = new Canvas(barcodeBitmap);
        Paint paint = new Paint();
        Path path = new Path();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        drawRoundedRect(startX, startY, x45ax, y45ay, Color.BLACK, r5rx, r5rw, canvas, paint, path);
        // The path is shared by the three shapes, and drawRoundedRect only appends to it, so it
        // must be reset between calls. Without the reset, the white fill would also cover the
        // outer contour and erase the black ring.
        path.reset();
        drawRoundedRect(x1x, y1y, x15ax, y15ay, Color.WHITE, r1rx, r1rw, canvas, paint, path);
        path.reset();
        drawRoundedRect(x2x, y2y, x25ax, y25ay, Color.BLACK, r2rx, r2rw, canvas, paint, path);
        // Recursion steps 3 to 2 to 1 and stops after the bottom-left marker. Starting at 2 draws
        // only the top-right and bottom-left markers, and starting at 1 only the bottom-left one;
        // each path returns the same bitmap.
        number--;
        if (number > 0 && number < 3) {
            return drawQrFinders(barcodeBitmap, ratio, number);
        } else {
            return barcodeBitmap;
        }
    }

    /**
     * Appends one closed rounded-rectangle contour spanning (x1, y1) to (x2, y2) to path and fills
     * it with color. The outline runs clockwise from the left edge just below the top-left corner.
     * Each corner is a 90-degree arc inside a diameter-sized square from obtainRect, so diameter
     * must equal twice radius for the arcs to join the edges. The path is not reset here; callers
     * reset it between shapes.
     */
    public static void drawRoundedRect(
            int x1, int y1, int x2, int y2, int color, int radius, int diameter,
            Canvas canvas, Paint paint, Path path) {
        paint.setColor(color);
        // Top left arc
        path.moveTo(x1, y1 + radius);
        // obtainRect hands back the shared rectCache, so each arc consumes the rect before the
        // next corner overwrites it.
        path.arcTo(obtainRect(x1, y1, x1 + diameter, y1 + diameter), 180, 90, false);

        // Top right arc
        path.lineTo(x2 - radius, y1);
        path.arcTo(obtainRect(x2 - diameter, y1, x2, y1 + diameter), 270, 90, false);

        // Bottom right arc
        path.lineTo(x2, y2 - radius);
        path.arcTo(obtainRect(x2 - diameter, y2 - diameter, x2, y2), 0, 90, false);

        // Bottom left arc
        path.lineTo(x1 + radius, y2);
        path.arcTo(obtainRect(x1, y2 - diameter, x1 + diameter, y2), 90, 90, false);

        // Back to the top left corner
        path.lineTo(x1, y1 + radius);
        path.close();

        canvas.drawPath(path, paint);
    }

    /**
     * Sets the shared rectCache to the given edges and returns it instead of allocating a rect per
     * corner. Every caller gets the same object, so a returned rect must be used before the next
     * call.
     */
    public static RectF obtainRect(int x1, int y1, int x2, int y2) {
        if (rectCache == null) {
            rectCache = new RectF();
        }
        rectCache.left = x1;
        rectCache.right = x2;
        rectCache.top = y1;
        rectCache.bottom = y2;
        return rectCache;
    }

    /**
     * 获取当前版本号
     *
     * @param context context
     * @return mVersionName
     */
    public static String getAppVersion(Context context) {
        String mVersionName = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            mVersionName = info.versionName;
            Logger.debug("Utils", "getAppVersion versionName = " + mVersionName
                    + " , versionCode = " + info.versionCode);
            // Returns versionName, or an empty string when it is null or empty. When the package
            // lookup throws, the catch block falls through to the initial empty value.
            if (mVersionName != null && mVersionName.length() > 0) {
                return mVersionName;
            } else {
                return "";
            }
        } catch (Exception e) {
            Logger.error("Utils", "Exception" + e);
        }
        return mVersionName;
    }

    /**
     * 判断是否有决策过位置信息权限
     *
     * @return true：有决策过；false:没有决策过
     */
    public static boolean hasLocationPermission(Context mContext) {
        if (mContext == null) {
            Logger.warn("Utils", "hasUserAgreeLocationPermission, context is null!");
            return false;
        }
        // Reads a flag stored in app preferences under key_gain_location rather than the platform
        // permission state. It is false until something stores true, and it is also false for a
        // null context.
        boolean isLocationPermission = PreferenceUtil.getBoolean(mContext, "key_gain_location", false);
        return isLocationPermission;
    }

    //折叠屏
    public static boolean isDeviceUnfolded(Context context) {
        // Reads a global system setting that defaults to -1 when absent. Only the value 1 counts
        // as unfolded, so 0, -1 or any other value returns false. DialogUtil uses this to raise
        // its dialog window type.
        final int mFoldDisplayMode =
                Settings.Global.getInt(context.getContentResolver(),
                        "oplus_system_folding_mode", -1);
        Logger.debug("Utils", "isDeviceUnFold foldMode " + mFoldDisplayMode);
        if (mFoldDisplayMode == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Asks the vendor feature manager whether the device declares the fold hardware feature.
     * Unlike isDeviceUnfolded, this reports capability, not the current posture.
     */
    public static boolean hasFoldFeature() {
        return OplusFeatureConfigManager.getInstance().
                hasFeature("oplus.hardware.type.fold");
    }

    public static String getDeviceBrand() {
        String deviceBrand = Build.BRAND;
        Logger.debug("Utils", "device brand is" + deviceBrand);
        return deviceBrand;
    }

    //判断是否有品牌定制特征
    public static Boolean isOnePlusCompanyFeature(Context context) {
        if (context == null) {
            Logger.info("Utils", "isOnePlusCompanyFeature input context is null");
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        // Returns the package manager's answer for this system feature string as is; a null
        // context returns false before the package manager is touched.
        Boolean isOnePlusFeature = packageManager.hasSystemFeature("oplus.companyname.not.support");
        return isOnePlusFeature;
    }

    //判断设备品牌
    public static Boolean isOnePlus() {
        // Each brand check compares a fixed literal with Build.BRAND using exact, case-sensitive
        // equality. Calling equals on the literal keeps a null brand from throwing.
        String oppoBrand = "OnePlus";
        return oppoBrand.equals(getDeviceBrand());
    }

    //判断设备品牌
    public static Boolean isRealme() {
        String oppoBrand = "realme";
        return oppoBrand.equals(getDeviceBrand());
    }

    //判断设备品牌
    public static Boolean isOppo() {
        String oppoBrand = "OPPO";
        return oppoBrand.equals(getDeviceBrand());
    }

    //判断是否保持品牌主题色定制
    public static Boolean isKeepOnePlusCompanyTheme() {
        // Theme customisation is kept only when the brand check passes and the system feature is
        // present. The feature is looked up through the application context, so no caller context
        // is needed.
        if (isOnePlus()) {
            return isOnePlusCompanyFeature(IrApplication.appContext);
        } else {
            Logger.info("Utils", "isKeepOnePlusCompanyTheme, current is not oneplus");
        }
        return false;
    }


    /**
     * Same feature-manager query as hasFoldFeature, for the rear_IR hardware feature string.
     */
    public static boolean hasRearIrFeature() {
        return OplusFeatureConfigManager.getInstance().
                hasFeature("oplus.hardware.type.rear_IR");
    }

    // 位置服务是否开启
    public static boolean isLocationEnabled2(Context context) {
        // Reports the system-wide location switch, not any app permission; a null context returns
        // false.
        if (context != null) {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return lm.isLocationEnabled();
        }
        return false;
    }

    public static void openUrlInBrowser(Context context, String url) {
        try {

            // This first intent only finds which activity would handle the URL by default.
            // MATCH_DEFAULT_ONLY limits resolution to activities that accept CATEGORY_DEFAULT.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_DEFAULT);

            // Get default browser activity.
            ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent,
                    PackageManager.MATCH_DEFAULT_ONLY);
            if (resolveInfo != null) {

                // Check for Intent forwarding
                if (!resolveInfo.activityInfo.exported) {
                    // A non-exported target ends the method with a log entry instead of a launch
                    // attempt.
                    Logger.error("Utils", "Open browser fail, not allow external call");
                    return;
                }
                // The launch intent names the resolved package and class explicitly, so the URL
                // goes to exactly the activity checked above rather than being resolved again.
                Intent openBrowserIntent = new Intent();
                openBrowserIntent.setAction(Intent.ACTION_VIEW);
                openBrowserIntent.setData(Uri.parse(url));
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                openBrowserIntent.setClassName(activityInfo.packageName,
                        activityInfo.name);
                context.startActivity(openBrowserIntent);
            } else {
                Logger.error("Utils", "Open browser fail, no default browser found");
            }
        } catch (Exception e) {
            // Any failure, such as a null URL or a failed startActivity, is only logged; the
            // caller gets neither a result nor an exception.
            Logger.error("Utils", "Open browser fail: " + e.getMessage());
        }
    }

    /**
     * Returns a fixed-size list from Arrays.asList in keypad order, with the "-/--" key between 9
     * and 0. Calling add or remove on it throws UnsupportedOperationException.
     */
    public static List getKeypadKeys() {
        return Arrays.asList("1",
                "2",
                "3",
                "4",
                "5",
                "6",
                "7",
                "8",
                "9",
                "-/--",
                "0");
    }

    public static String getAcModelName(Context context, int model) {
        if (null == context) {
            return "--";
        }
        List<String> acModelList = Arrays.asList(context.getResources().
                getStringArray(R.array.ac_model_list));
        int size = acModelList.size();
        if (size == 0) {
            return "--";
        }
        // Takes the mode modulo the label count, so with 5 labels mode 7 gives index 2. A negative
        // remainder, such as -1 % 5 = -1, returns "--", as do a null context and an empty array.
        model = model % size;
        if (model < 0) {
            return "--";
        }
        return acModelList.get(model);
    }

    /**
     * Same modulo lookup as getAcModelName, over ac_wind_direct_list. context is dereferenced
     * directly here, so it must be non-null.
     */
    public static String getWindDirectionName(Context context, int direction) {
        List<String> list = Arrays.asList(context.getResources().getStringArray(R.array.ac_wind_direct_list));
        int size = list.size();
        if (size == 0) {
            return "--";
        }
        direction = direction % size;
        if (direction < 0) {
            return "--";
        }
        return list.get(direction);
    }

    /**
     * @return 获取屏幕类型：1-smll(小屏幕)；2-nrml(正常屏幕)；3-lrg；4-xlrg；其它：未知
     */
    public static int getScreenSizeType(Context mContext) {
        // Keeps only the size bits of screenLayout and returns that raw value: SMALL through
        // XLARGE are 1 to 4, and 0 means undefined. The switch only logs and never changes the
        // result.
        int type = mContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        switch (type) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                Logger.debug("Utils", "Screen size type:smll");
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                Logger.debug("Utils", "Screen size type:nrml");
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                Logger.debug("Utils", "Screen size type:lrg");
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                Logger.debug("Utils", "Screen size type:xlrg");
                break;
            default:
                Logger.debug("Utils", "Screen size type:unknow");
                break;
        }
        return type;
    }

    /**
     * Copies each listed field from the saved device, keeps the device's own rank, and records
     * type as the card id.
     */
    public static CardDevice toCardDevice(UserDevice userDevice, int type) {
        CardDevice cardDevice = new CardDevice();
        cardDevice.setBrandName(userDevice.getBrandName());
        cardDevice.setBrandId(userDevice.getBrandId());
        cardDevice.setAddFrom(userDevice.getAddFrom());
        cardDevice.setRank(userDevice.getRank());
        cardDevice.setName(userDevice.getName());
        cardDevice.setGroupId(userDevice.getGroupId());
        cardDevice.setInsertTime(userDevice.getInsertTime());
        cardDevice.setDid(userDevice.getDid());
        cardDevice.setDtype(userDevice.getDtype());
        cardDevice.setTopTime(userDevice.getTopTime());
        cardDevice.setSetTop(userDevice.isSetTop());
        cardDevice.setBindDType(userDevice.getBindDType());
        cardDevice.setBindDid(userDevice.getBindDid());
        cardDevice.setCardId(type);
        return cardDevice;
    }

    /**
     * Differs from toCardDevice in two fields: type becomes the rank in place of the device's
     * rank, and quickCardId is set while the card id is not set here.
     */
    public static CardDevice toQuickCardDevice(UserDevice userDevice, int type, String quickCardId) {
        CardDevice cardDevice = new CardDevice();
        cardDevice.setBrandName(userDevice.getBrandName());
        cardDevice.setBrandId(userDevice.getBrandId());
        cardDevice.setAddFrom(userDevice.getAddFrom());
        cardDevice.setRank(type);
        cardDevice.setName(userDevice.getName());
        cardDevice.setGroupId(userDevice.getGroupId());
        cardDevice.setInsertTime(userDevice.getInsertTime());
        cardDevice.setDid(userDevice.getDid());
        cardDevice.setDtype(userDevice.getDtype());
        cardDevice.setTopTime(userDevice.getTopTime());
        cardDevice.setSetTop(userDevice.isSetTop());
        cardDevice.setBindDType(userDevice.getBindDType());
        cardDevice.setBindDid(userDevice.getBindDid());
        cardDevice.setQuickCardId(quickCardId);
        return cardDevice;
    }
}
