/*
 * Base class holding two long timestamps and a label as public fields with final setters; nothing
 * here sets or checks their values.
 */
package app.model.timing;

public abstract class TimedRecord {
    public long createdAt;

    public long updatedAt;

    public String label; // record label

    public final void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public final void setLabel(String label) {
        this.label = label;
    }
}
