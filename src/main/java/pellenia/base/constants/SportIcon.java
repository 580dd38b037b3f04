/*
 * Maps numeric sport ids to bundled drawable and color resources, with DEFAULT as the fallback for
 * unknown ids. It also builds image URLs from templates held by App and uses Picasso to load sport
 * icons, region flags, virtual game images and detail backgrounds into views. The static maps are
 * filled once from the enum constants and serve the id lookups. The nested Type supplies the URL
 * path segment and file name pattern for the remote URLs. Detail backgrounds are cropped to a
 * fixed size and set as a view's background through a Target that the view's tag keeps alive,
 * while the local background helpers resolve drawables by names built from the sport id.
 */
package pellenia.base.constants;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import pellenia.base.R;
import pellenia.base.api.dto.menu.MenuDataItem;
import pellenia.base.app.config.App;
import pellenia.base.service.actual.enums.SportParam;

import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.picasso.transformations.CropTransformation;

import timber.log.Timber;

public enum SportIcon {
    /**
     * DEFAULT has id 0 and is what getIcon and getColor return for any id not listed here; ids
     * must stay unique, because a later constant with the same id would overwrite an earlier one
     * in the lookup maps.
     */
    DEFAULT(0, R.drawable.ic_app_logo_red_black, R.color.md_red_500),
    BASKETBALL(50, R.drawable.sport_50_normal, R.color.md_red_500),
    ICE_HOCKEY(53, R.drawable.sport_53_normal, R.color.md_blue_500),
    SOCCER(54, R.drawable.sport_54_normal, R.color.md_green_500),
    TENNIS(58, R.drawable.sport_58_normal, R.color.md_yellow_600),
    HANDBALL(52, R.drawable.sport_52_normal, R.color.md_orange_500),
    VOLLEYBALL(55, R.drawable.sport_55_normal, R.color.md_yellow_500),
    BEACH_VOLLEYBALL(74, R.drawable.sport_74_normal, R.color.md_yellow_500),
    BASEBALL(49, R.drawable.sport_49_normal, R.color.md_green_500),
    FUTSAL(63, R.drawable.sport_63_normal, R.color.md_yellow_800),
    /**
     * EURO_2016 has no sport-specific drawable and reuses the generic default one.
     */
    EURO_2016(22, R.drawable.sport_default_normal, R.color.md_green_500),
    WATER_POLO(83, R.drawable.sport_83_normal, R.color.md_light_blue_500),
    GOLF(62, R.drawable.sport_62_normal, R.color.md_green_500),
    RUGBY_LEAGUE(66, R.drawable.sport_66_normal, R.color.md_green_500),
    RUGBY_UNION(167, R.drawable.sport_167_normal, R.color.md_green_500),
    AMERICAN_FOOTBALL(61, R.drawable.sport_61_normal, R.color.md_green_500),
    BADMINTON(73, R.drawable.sport_73_normal, R.color.md_blue_500),
    TABLE_TENNIS(82, R.drawable.sport_82_normal, R.color.md_blue_500),
    SQUASH(93, R.drawable.sport_93_normal, R.color.md_yellow_800),
    DARTS(60, R.drawable.sport_60_normal, R.color.md_white_1000),
    SNOOKER(64, R.drawable.sport_64_normal, R.color.md_green_700),
    BOWLS(67, R.drawable.sport_67_normal, R.color.md_green_700),
    CRICKET(70, R.drawable.sport_70_normal, R.color.md_yellow_800),
    BIATHLON(125, R.drawable.sport_125_normal, R.color.md_blue_300);

    /**
     * Crop sizes in pixels for remote detail backgrounds: 240 high for live events, 440 for offer
     * events and 200 for toolbar use, always 640 wide.
     */
    private static final int DETAIL_REMOTE_BG_HEIGHT_LIVE = 240;
    private static final int DETAIL_REMOTE_BG_HEIGHT_OFFER = 440;
    private static final int DETAIL_REMOTE_BG_HEIGHT_TOP_BAR = 200;
    private static final int DETAIL_REMOTE_BG_WIDTH = 640;

    private static final String CLASS_TAG = "SportIcon";
    /**
     * Lookups from sport id to drawable resource and to color resource; the static block below
     * fills them and they are only read afterwards.
     */
    private static final Map<Integer, Integer> MAP_ICONS = new HashMap<>();
    private static final Map<Integer, Integer> MAP_COLORS = new HashMap<>();

    static {
        // Enum constants are created before these static maps are initialised, so the constructor
        // cannot fill them; this block runs after both and copies each constant in.
        for (SportIcon sportIcon : SportIcon.values()) {
            MAP_ICONS.put(sportIcon.getId(), sportIcon.getIcon());
            MAP_COLORS.put(sportIcon.getId(), sportIcon.getColor());
        }
    }

    private final Integer id;
    private final Integer icon;
    private final Integer color;

    SportIcon(Integer id, Integer icon, Integer color) {
        this.id = id;
        this.icon = icon;
        this.color = color;
    }

    /**
     * A null or unlisted id falls back to DEFAULT because HashMap.containsKey returns false for
     * it; for example 54 gives sport_54_normal and 999 gives the app logo.
     */
    public static int getIcon(Integer sportId) {
        if (!MAP_ICONS.containsKey(sportId)) return DEFAULT.getIcon();

        return MAP_ICONS.get(sportId);
    }

    /**
     * The id is parsed first, so a null or non-numeric string throws NumberFormatException. The
     * result is a color resource id, not an ARGB value; for example "58" gives md_yellow_600.
     */
    public static int getColor(String sportId) {
        Integer id = Integer.valueOf(sportId);
        if (!MAP_COLORS.containsKey(id)) return DEFAULT.getColor();

        return MAP_COLORS.get(id);
    }

    private Integer getId() {
        return id;
    }

    private Integer getIcon() {
        return icon;
    }

    private Integer getColor() {
        return color;
    }

    public static void setImage(Type type, Context ctx, ImageView imageView, MenuDataItem menuItem, Drawable placeHolder) {
        // valueOf throws IllegalArgumentException when the item's type string matches no
        // MenuDataItem.Type constant.
        MenuDataItem.Type menuItemType = MenuDataItem.Type.valueOf(menuItem.getTyp());
        String id = menuItem.getId();

        // Without a placeholder from the caller, NORMAL uses the grey default drawable and HOVER
        // the hover one; every other Type gets no placeholder because the resource stays 0.
        if (placeHolder == null) {
            int placeHolderRes = Type.NORMAL.equals(type) ? R.drawable.sport_default_normal : 0;
            placeHolderRes = Type.HOVER.equals(type) ? R.drawable.sport_default_hover : placeHolderRes;

            placeHolder = placeHolderRes != 0 ? ContextCompat.getDrawable(ctx, placeHolderRes) : null;
        }

        String remoteIdentifier = getRemoteIdentifier(type, ctx, id, menuItemType);
        Picasso.with(ctx).load(remoteIdentifier).placeholder(placeHolder).into(imageView);
    }

    public static void setImage(Type type, Context ctx, ImageView imageView, String sportId) {
        // A null Type or sport id yields no URL, and the view is left as it is.
        String remoteSportIcon = getRemoteSportIcon(type, sportId);
        if (remoteSportIcon != null) {
            Picasso.with(ctx).load(remoteSportIcon).into(imageView);
        }
    }

    public static void setImage(Type type, Context ctx, ImageView imageView, String subChampId, MenuDataItem.Type itemType) {
        String remoteIdentifier = getRemoteIdentifier(type, ctx, subChampId, itemType);
        if (remoteIdentifier != null) {
            Picasso.with(ctx).load(remoteIdentifier).into(imageView);
        }
    }

    public static void setVirtualGameImage(Type type, Context ctx, ImageView imageView, String virtualGameType) {
        // For example, NORMAL with virtualGameType "3" builds the static URL, then
        // "/grey/small/sport_", then the VIRTUAL_GAMES value, then "-region_3.png".
        String imagePath = App.get().getStaticUrl().concat(type.getUrlPath());
        String fileName = String.format("sport_%s-region_%s.png", SportParam.VIRTUAL_GAMES.getVal(), virtualGameType);

        Picasso.with(ctx).load(imagePath + fileName).into(imageView);
    }

    public static void setImageFlag(Context ctx, ImageView imageView, String imageFlagName) {
        String remoteRegionIcon = getRemoteRegionIcon(imageFlagName);

        // A null flag name skips loading entirely; otherwise flag_0 is shown until the remote flag
        // arrives.
        if (remoteRegionIcon != null) {
            Picasso.with(ctx).load(remoteRegionIcon).placeholder(R.drawable.flag_0).into(imageView);
        }
    }

    private static String getRemoteIdentifier(Type type, Context ctx, String subChampId, MenuDataItem.Type itemType) {
        // Joins the static base URL, the Type's path segment and the item type's formatting of the
        // id, with no null check of its own.
        return App.get().getStaticUrl().concat(type.getUrlPath()).concat(itemType.format(subChampId));
    }

    private static String getRemoteSportIcon(Type type, String sportId) {
        if (type == null || sportId == null) return null;

        // strip the leading and trailing slash of the path
        String urlPath = type.getUrlPath();
        // Paths shorter than two characters are used unchanged. For NORMAL, "/grey/small/" becomes
        // "grey/small", so sport "54" fills {COLOR_TYPE} with "grey/small" and {SPORT_ID} with
        // "54".
        if (urlPath.length() >= 2) {
            urlPath = urlPath.substring(1, urlPath.length() - 1);
        }

        return App.get().getSportsUrl().replace("{COLOR_TYPE}", urlPath).replace("{SPORT_ID}", sportId);
    }

    private static String getRemoteRegionIcon(String imageFlagName) {
        if (imageFlagName == null) return null;

        // Fills the {REGION_ICON_NAME} slot of the regions URL template with the flag name.
        return App.get().getRegionsUrl().replace("{REGION_ICON_NAME}", imageFlagName);
    }

    /**
     * getIdentifier returns 0 when no drawable has the built name; for example id "54" looks up
     * offer_event_sport_54_bg.
     */
    public static int getLocalBackgroundOffer(Context context, String id) {
        return context.getResources().getIdentifier("@drawable/offer_event_sport_" + id + "_bg", "drawable", context.getPackageName());
    }

    public static int getLocalBackgroundLive(Context context, String id) {
        return context.getResources().getIdentifier("@drawable/live_event_sport_" + id + "_bg", "drawable", context.getPackageName());
    }

    /**
     * These first-line names put first_line before bg, while getLiveEventFirstBackground below
     * puts bg before first_line, so the two look up different drawables.
     */
    public static int getLocalBackgroundFirstLineLive(Context context, String id) {
        return context.getResources().getIdentifier("@drawable/live_event_sport_" + id + "_first_line_bg", "drawable", context.getPackageName());
    }

    public static int getLocalBackgroundFirstLineOffer(Context context, String id) {
        return context.getResources().getIdentifier("@drawable/offer_event_sport_" + id + "_first_line_bg", "drawable", context.getPackageName());
    }

    public static int getLocalBackground(Context context, String id) {
        return context.getResources().getIdentifier("@drawable/sport_" + id + "_bg_detail", "drawable", context.getPackageName());
    }

    public static int getLiveEventFirstBackground(Context context, String id) {
        return context.getResources().getIdentifier("@drawable/live_event_sport_" + id + "_bg_first_line", "drawable", context.getPackageName());
    }

    public static int getLiveEventSecondBackground(Context context, String id) {
        return context.getResources().getIdentifier("@drawable/live_event_sport_" + id + "_bg_second_line", "drawable", context.getPackageName());
    }

    public static String getRemoteDetailBackgroundIdentifier(String id) {
        // Fills only the {SPORT_ID} slot of the details URL template.
        return App.get().getDetailsUrl().replace("{SPORT_ID}", id);
    }

    /**
     * Loads the sport's detail image, crops it and sets it as bgView's background, telling the
     * callback when the placeholder is shown and when the image is in place. It returns silently
     * when context, sportId or bgView is null.
     */
    public static void setRemoteDetailBackground(final Context context, String sportId, final View bgView, int errorResId, boolean isLiveEvent, boolean useAsToolBarBgView, RemoteDetailBgCallback callback) {
        if (context == null || sportId == null || bgView == null) return;

        String remoteDetailBackgroundIdentifier = getRemoteDetailBackgroundIdentifier(sportId);
        if (remoteDetailBackgroundIdentifier == null) return;

        RequestCreator requestCreator = Picasso.with(context).load(remoteDetailBackgroundIdentifier);
        // For example, a live event is cropped to 640x240 and an offer to 640x440, both anchored
        // at the bottom. Toolbar use gives 640x200, anchored at the top for a Toolbar and at the
        // centre for any other view.
        int height = isLiveEvent ? DETAIL_REMOTE_BG_HEIGHT_LIVE : DETAIL_REMOTE_BG_HEIGHT_OFFER;
        CropTransformation.GravityVertical gravityVertical = CropTransformation.GravityVertical.BOTTOM;

        if (useAsToolBarBgView) {
            gravityVertical = bgView instanceof Toolbar ? CropTransformation.GravityVertical.TOP : CropTransformation.GravityVertical.CENTER;
            height = DETAIL_REMOTE_BG_HEIGHT_TOP_BAR;
        }

        requestCreator.transform(new CropTransformation(DETAIL_REMOTE_BG_WIDTH, height, CropTransformation.GravityHorizontal.CENTER, gravityVertical));
        // errorResId serves as the placeholder, which Picasso hands to onPrepareLoad before
        // loading starts.
        requestCreator.placeholder(errorResId);

        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
                ViewCompat.setBackground(bgView, bitmapDrawable);
                // The callback runs after the background is set, on the main thread, where Picasso
                // delivers Target calls.
                callback.loaded();
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                ViewCompat.setBackground(bgView, placeHolderDrawable);
                callback.prepared();
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                // No callback method is called on failure, so the placeholder background stays in
                // place.
                System.out.println("xxxx FAILED");
            }
        };

        // the view's tag keeps a strong reference to the target while it loads
        bgView.setTag(target);
        requestCreator.into(target);
    }

    /**
     * Follows the same load, crop and background rules as the overload above, but sends no
     * callback notifications; failures are only logged at debug level.
     */
    public static void setRemoteDetailBackground(final Context context, String sportId, final View bgView, int errorResId, boolean isLiveEvent, boolean useAsToolBarBgView) {
        if (context == null || sportId == null || bgView == null) return;

        String remoteDetailBackgroundIdentifier = getRemoteDetailBackgroundIdentifier(sportId);
        if (remoteDetailBackgroundIdentifier == null) return;

        RequestCreator requestCreator = Picasso.with(context).load(remoteDetailBackgroundIdentifier);
        int height = isLiveEvent ? DETAIL_REMOTE_BG_HEIGHT_LIVE : DETAIL_REMOTE_BG_HEIGHT_OFFER;
        CropTransformation.GravityVertical gravityVertical = CropTransformation.GravityVertical.BOTTOM;

        if (useAsToolBarBgView) {
            gravityVertical = bgView instanceof Toolbar ? CropTransformation.GravityVertical.TOP : CropTransformation.GravityVertical.CENTER;
            height = DETAIL_REMOTE_BG_HEIGHT_TOP_BAR;
        }

        requestCreator.transform(new CropTransformation(DETAIL_REMOTE_BG_WIDTH, height, CropTransformation.GravityHorizontal.CENTER, gravityVertical));
        requestCreator.placeholder(errorResId);

        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
                ViewCompat.setBackground(bgView, bitmapDrawable);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                ViewCompat.setBackground(bgView, placeHolderDrawable);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                Timber.d("background loading failed.");
            }
        };

        // the view's tag keeps a strong reference to the target while it loads
        bgView.setTag(target);
        requestCreator.into(target);
    }

    /**
     * Path segments and file name patterns for remote images; HOVER and WHITE hold the same
     * values.
     */
    public enum Type {
        NORMAL("sport_", "_normal", "/grey/small/"),
        HOVER("sport_", "_hover", "/white/small/"),
        BLACK("sport_", "_black", "/black/small/"),
        WHITE("sport_", "_hover", "/white/small/"),
        COLOR("sport_", "_color", "/color/small/"),
        SPORT_BACKGROUND("sport_%s.jpg", "", "/details/small/");

        final String prefix;
        final String suffix;
        final String urlPath;

        Type(String prefix, String suffix, String urlPath) {
            this.prefix = prefix;
            this.suffix = suffix;

            this.urlPath = urlPath;
        }

        /**
         * Uses the prefix as a format pattern, so SPORT_BACKGROUND with "7" gives "sport_7.jpg".
         */
        public String format(String subChampId) {
            return String.format(this.prefix, subChampId);
        }

        public String getPrefix() {
            return prefix;
        }

        public String getSuffix() {
            return suffix;
        }

        public String getUrlPath() {
            return urlPath;
        }
    }

    /**
     * Notified by the callback overload of setRemoteDetailBackground: prepared when the
     * placeholder becomes the background, and loaded when the cropped image replaces it.
     */
    public interface RemoteDetailBgCallback {
        void loaded();
        void prepared();
    }
}
