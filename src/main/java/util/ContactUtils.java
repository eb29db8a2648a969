package util;

import android.util.Patterns;

/**
 * Recognises the e-mail address or phone number given with feedback and masks it for the
 * personal-information record.
 */
public final class ContactUtils {
    private ContactUtils() {
    }

    public static boolean isEmail(String s) {
        return s != null && Patterns.EMAIL_ADDRESS.matcher(s).matches();
    }

    public static boolean isPhone(String s) {
        // Digits only, 7 to 15 of them, with an optional leading "+". Spaces or dashes fail the
        // match.
        return s != null && s.matches("\\+?\\d{7,15}");
    }

    /** "alice@example.com" -> "al***@example.com" */
    public static String maskEmail(String email) {
        int at = email.indexOf('@');
        return email.substring(0, Math.min(2, at)) + "***" + email.substring(at);
    }

    /** "13812345678" -> "138****5678" */
    public static String maskPhone(String phone) {
        // Both ends shrink with the length. "+8613812345678" (14) gives "+86****5678"; "1234567"
        // (7) gives "12****67".
        int keep = Math.min(3, phone.length() / 3);
        int end = phone.length() - Math.min(4, phone.length() / 3);
        return phone.substring(0, keep) + "****" + phone.substring(end);
    }
}
