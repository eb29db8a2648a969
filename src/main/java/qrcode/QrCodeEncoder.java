package qrcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import java.util.Map;

/**
 * QR code writer (over ZXing's encoder) that draws each module as a square of whole pixels from the
 * top-left corner, with no centring padding, so the finder patterns start at (margin * ratio) and
 * getRatio() gives the module size in pixels.
 */
public class QrCodeEncoder {
    /**
     * Set by the last encode call, so it describes only the matrix last returned.
     */
    private int ratio = 1;

    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
                            Map<EncodeHintType, ?> hints) throws WriterException {
        if (format != BarcodeFormat.QR_CODE) {
            throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
        }
        // Defaults are error correction L and a margin of four modules.
        ErrorCorrectionLevel level = ErrorCorrectionLevel.L;
        int margin = 4;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                // The hint may be an ErrorCorrectionLevel or its name, as both pass through
                // toString.
                level = ErrorCorrectionLevel.valueOf(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.MARGIN)) {
                margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
            }
        }
        QRCode code = Encoder.encode(contents, level, hints);
        ByteMatrix modules = code.getMatrix();
        // The margin is in modules and applies on both sides.
        int size = modules.getWidth() + 2 * margin;
        // Module size is the whole pixels that fit the smaller side, at least 1; e.g. a 21-module
        // code with margin 4 is 29 wide, so 300x300 gives ratio 10 and a 290 px matrix.
        ratio = Math.max(1, Math.min(width, height) / size);
        BitMatrix out = new BitMatrix(size * ratio, size * ratio);
        // Only dark modules are set; the rest, margin included, stays unset.
        for (int y = 0; y < modules.getHeight(); y++) {
            for (int x = 0; x < modules.getWidth(); x++) {
                if (modules.get(x, y) == 1) {
                    out.setRegion((x + margin) * ratio, (y + margin) * ratio, ratio, ratio);
                }
            }
        }
        return out;
    }

    public int getRatio() {
        return ratio;
    }
}
