package com.seldeno.sdk.ir;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A serialized frame with label, position and flags.
 *
 */
public class IrFrame implements Serializable, Cloneable {

    protected String label;

    protected int position;

    protected short flags;

    /**
     * Encoded frame data.
     */
    protected byte[] payload;

    /**
     * Constructs an instance of <tt>IrFrame</tt>.
     */
    public IrFrame()
    {
    }

    /**
     *
     * @param label the label to set
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * @return the position
     */
    public int getPosition() {
        return position;
    }

    /**
     *
     * @param position the position to set
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     *
     * @param flags the flags to set
     */
    public void setFlags(short flags) {
        this.flags = flags;
    }

    /**
     *
     * @param payload the payload to set
     */
    public void setPayload(byte[] payload)
    {
        // Keeps the caller's array as is, so later changes to that array show through this frame.
        this.payload = payload;
    }

    /**
     * Gets the frame data.
     *
     * @return frame data
     * @throws Exception
     */
    public byte[] getPayload() throws Exception {
        return payload;
    }

    public short getFlags() {
        return flags;
    }

    @Override
    public boolean equals(Object o) {
        // Two frames are equal only when label, position, flags and payload contents all match.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IrFrame irFrame = (IrFrame) o;

        if (position != irFrame.position) return false;
        if (flags != irFrame.flags) return false;
        if (label != null ? !label.equals(irFrame.label) : irFrame.label != null)
            return false;
        // Compares payload bytes by content, not by array identity; two null payloads count as
        // equal.
        return Arrays.equals(payload, irFrame.payload);

    }

    @Override
    public int hashCode() {
        int result = label != null ? label.hashCode() : 0;
        result = 31 * result + position;
        result = 31 * result + (int) flags;
        // Hashes payload contents to stay consistent with equals, so changing a payload after
        // storing the frame in a hash set loses it.
        result = 31 * result + Arrays.hashCode(payload);
        return result;
    }
}
