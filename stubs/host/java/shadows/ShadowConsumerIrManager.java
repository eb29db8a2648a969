// Stand-in for the phone's IR emitter (android.hardware.ConsumerIrManager) under Robolectric, where
// the service is missing: reports an emitter, records and prints each transmit.
package shadows;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {
    /** One transmit: the carrier frequency and the on/off durations in microseconds. */
    public static final class Transmission {
        public final int frequency;
        public final int[] pattern;

        Transmission(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    private static final List<Transmission> TRANSMISSIONS = new ArrayList<>();

    /** Skips the lookup of the system's IR service, which Robolectric does not have. */
    @Implementation
    protected void __constructor__(Context context) {
    }

    /**
     * Always true here, unlike Android, where it tells whether the device has an IR emitter.
     */
    @Implementation
    protected boolean hasIrEmitter() {
        return true;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        synchronized (TRANSMISSIONS) {
            TRANSMISSIONS.add(new Transmission(carrierFrequency, pattern.clone()));
        }
        System.out.println("IR transmit " + carrierFrequency + " Hz " + Arrays.toString(pattern));
    }

    public static List<Transmission> getTransmissions() {
        synchronized (TRANSMISSIONS) {
            return new ArrayList<>(TRANSMISSIONS);
        }
    }

    @Resetter
    public static void reset() {
        synchronized (TRANSMISSIONS) {
            TRANSMISSIONS.clear();
        }
    }
}
