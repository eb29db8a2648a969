package color

import androidx.core.graphics.ColorUtils

/**
 * Channels are averaged and truncated: mixing 0xFF000000 with 0xFFFFFFFF gives 0xFF7F7F7F.
 */
object ColorMixer {

    /** The colour halfway between [first] and [second], alpha included. */
    fun mix(first: Int, second: Int): Int = ColorUtils.blendARGB(first, second, 0.5f)
}
