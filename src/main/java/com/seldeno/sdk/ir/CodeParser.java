/*
 * Converts between text and numbers: delimiter-separated integer lists to int arrays, and hex
 * strings to bytes and back.
 */
package com.seldeno.sdk.ir;

import android.text.TextUtils;

/**
 * 字符串解析工具
 */
public class CodeParser {

  /**
   *
   * @param str       纯数字字符串
   * @param delim     分隔符
   * @return          str为空时返回null
   */
  public static int[] parseIntArray(String str, String delim) {
    // Null or empty input gives null, not an empty array.
    if (TextUtils.isEmpty(str)) return null;

    // delim is a regular expression, so characters such as . or | need escaping.
    String[] a1 = str.split(delim);
    int[] a2 = new int[a1.length];
    for (int i = 0; i < a1.length; ++i) {
      // A non-integer token becomes 0; e.g. "1,x,3" split on "," gives [1,0,3].
      a2[i] = parseIntOrZero(a1[i]);
    }
    return a2;
  }

  /**
   * 16进制数据转化为数组
   */
  public static byte[] hexToBytes(String hexString) {

    // 1) 非16进制字符被去除.
    // 2) 若字符数为奇数, 最后一个字符丢失.
    String str = hexString.replaceAll("[^0-9a-fA-F]","");


    // e.g. "0A:ff1" is filtered to "0Aff1", giving two bytes 0x0A and 0xFF.
    byte[] bytes = new byte[str.length() / 2];
    for (int i = 0; i < bytes.length; ++i) {
      bytes[i] = (byte) Integer.parseInt( str.substring(i * 2, i * 2 + 2),16);
    }
    return bytes;
  }

  public static String bytesToHex(byte[] bytes) {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < bytes.length; ++i) {
      // Masking turns negative bytes into 0..255, so -1 prints as ff.
      int v = bytes[i] & 0xFF;
      if (v < 16) sb.append("0"); // 格式化为 "00"的形式.
      sb.append(Integer.toHexString(v));
    }

    return sb.toString();
  }

  public static int parseIntOrZero(String str) {
    int i = 0;
    try {
      i = Integer.parseInt(str);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return i;
  }

}
