// Stand-in for the vendor IR SDK's native library "kksdk" (StreamHelper2's JNI enc/dec/init) under
// Robolectric: a repeating XOR cipher, the one tools/offline-db/build.py encodes the offline
// database with.
package shadows;

import android.content.Context;

import com.hzy.tvmao.model.legacy.api.StreamHelper2;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;

@Implements(StreamHelper2.class)
public class ShadowStreamHelper2 {
    private static final byte[] KEY = "kksdk-offline".getBytes(StandardCharsets.US_ASCII);

    /** No native library to load. */
    @Implementation
    protected static void __staticInitializer__() {
    }

    /** The library's licence check of the application key can't be rebuilt: no key is accepted. */
    @Implementation
    protected static boolean init(Context context, String key) {
        return false;
    }

    @Implementation
    protected static byte[] enc(byte[] bytes) {
        return xor(bytes);
    }

    @Implementation
    protected static byte[] dec(byte[] bytes) {
        return xor(bytes);
    }

    private static byte[] xor(byte[] bytes) {
        byte[] out = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            out[i] = (byte) (bytes[i] ^ KEY[i % KEY.length]);
        }
        return out;
    }
}
