package stream;

import java.io.IOException;
import java.io.InputStream;

import com.seldeno.sdk.ir.Preconditions;

public abstract class StreamUtils {

	/**
	 * Skips up to the specified number of bytes in this stream. When skip
	 * makes no progress, a single byte is read instead. Returns the number of
	 * bytes skipped, which is less than requested only at end of stream.
	 */
	public static long skipFully(InputStream in, long toSkip) throws IOException {
		Preconditions.requireNonNull(in);
		Preconditions.checkArgument(toSkip >= 0);
		// Counts down from the request so the value returned at end of stream is the number
		// actually consumed, e.g. asking for 10 and hitting end after 7 returns 7.
		long amountToSkip = toSkip;
		while (amountToSkip > 0) {
			long skipped = in.skip(amountToSkip);
			if (skipped <= 0) {
				// Fall back to reading one byte when skip makes no progress
				if (in.read() == -1) { // EOF
					return toSkip - amountToSkip;
				}
				skipped = 1;
			}
			// The one-byte read fallback also counts toward progress here, so the loop always
			// shrinks or returns.
			amountToSkip -= skipped;
		}
		return toSkip;
	}

}
