package util;

/**
 * Masks the middle of an open id for the personal-information record.
 */
public final class OpenIdFormatter {
    private OpenIdFormatter() {
    }

    /** null -> ""; ids of 8 characters or less are masked whole; else the first and last 4 stay. */
    public static String format(String openId) {
        if (openId == null) {
            return "";
        }
        // Short ids give a fixed "****", so their length is not shown. Example: "abcdefghi" (9)
        // gives "abcd****fghi".
        if (openId.length() <= 8) {
            return "****";
        }
        return openId.substring(0, 4) + "****" + openId.substring(openId.length() - 4);
    }
}
