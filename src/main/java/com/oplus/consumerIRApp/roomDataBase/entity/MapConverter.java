/*
 * MapConverter is a Room type converter that stores a HashMap<Integer, String> column as bytes.
 * The map goes to JSON through the KookongSDK JSON proxy, then to UTF-8 bytes, and back the same
 * way. The wrap and unwrap helpers return their argument unchanged, so the stored bytes are the
 * plain UTF-8 JSON text.
 */
package com.oplus.consumerIRApp.roomDataBase.entity;

import androidx.room.TypeConverter;

import com.hzy.tvmao.KookongSDK;
import com.hzy.tvmao.utils.json.TypeReference;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import seldeno.bridge.ForwardingAbility;
import seldeno.bridge.KuKongAbility;

import repository.RemoteRepository;

public class MapConverter {
    RemoteRepository portUserCase;

    public MapConverter() {
        portUserCase = new RemoteRepository(new ForwardingAbility(new KuKongAbility()));
    }

    @TypeConverter
    public byte[] mapToByteArray(HashMap<Integer, String> hashMap) {
        return encm(hashMap);
    }

    @TypeConverter
    public HashMap<Integer, String> mapToByteArray(byte[] bytes) {
        return decm(bytes);
    }

    public static HashMap<Integer, String> decm(byte[] bytes) {
        // A null column stays null instead of becoming an empty map.
        if (bytes == null)
            return null;
        String json = decs(bytes);
        // The anonymous TypeReference keeps the Integer key type, so JSON keys such as "3" come
        // back as the integer 3.
        return KookongSDK.getJsonProxy().fromJsonByType(json, new TypeReference<HashMap<Integer, String>>() {
        });
    }

    public static String decs(byte[] bytes) {
        if (bytes == null) return null;
        byte[] unwrapped = unwrapBytes(bytes);
        return new String(unwrapped, StandardCharsets.UTF_8);
    }

    public static byte[] encm(HashMap<Integer, String> map) {
        if (map == null) return null;
        String json = KookongSDK.getJsonProxy().toJson(map);
        return encs(json);
    }

    public static byte[] encs(String str) {
        if (str == null) {
            return null;
        }
        byte[] raw = str.getBytes(StandardCharsets.UTF_8);
        return wrapBytes(raw);
    }

    private static byte[] unwrapBytes(byte[] bytes) {
        return bytes;
    }

    private static byte[] wrapBytes(byte[] bytes) {
        return bytes;
    }
}
