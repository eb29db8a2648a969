// Stand-in for the maker's UI library (COUI) chip group check tracking: keeps which chips of a
// COUIChipGroup are checked, honouring single selection and required selection.
package com.garberex.appcompat.chip;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CheckedStateTracker {

    public interface OnStateChangedListener {
        void onCheckedStateChanged(Set<Integer> checkedIds);
    }

    private final Map<Integer, COUIChip> chips = new HashMap<>();
    private final Set<Integer> checkedIds = new LinkedHashSet<>();
    private OnStateChangedListener listener;
    private boolean singleSelection;
    private boolean selectionRequired;

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    public boolean isSingleSelection() {
        return singleSelection;
    }

    public void setSingleSelection(boolean singleSelection) {
        this.singleSelection = singleSelection;
    }

    public void setSelectionRequired(boolean selectionRequired) {
        this.selectionRequired = selectionRequired;
    }

    public void addCheckable(COUIChip chip) {
        chips.put(chip.getId(), chip);
        chip.tracker = this;
        if (chip.isChecked()) {
            onChipChecked(chip, true);
        }
    }

    public void removeCheckable(COUIChip chip) {
        chip.tracker = null;
        chips.remove(chip.getId());
        if (checkedIds.remove(chip.getId())) {
            notifyChanged();
        }
    }

    public void check(int id) {
        COUIChip chip = chips.get(id);
        if (chip != null) {
            chip.setChecked(true);
        }
    }

    public int getSingleCheckedId() {
        return singleSelection && !checkedIds.isEmpty() ? checkedIds.iterator().next() : View.NO_ID;
    }

    /** The checked ids in the order the chips stand in the group. */
    public List<Integer> getCheckedIds(COUIChipGroup group) {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < group.getChipCount(); i++) {
            int id = group.getChipAt(i).getId();
            if (checkedIds.contains(id)) {
                ids.add(id);
            }
        }
        return ids;
    }

    void onChipChecked(COUIChip chip, boolean checked) {
        int id = chip.getId();
        if (checked) {
            if (singleSelection) {
                for (Integer other : new ArrayList<>(checkedIds)) {
                    COUIChip otherChip = chips.get(other);
                    if (other != id && otherChip != null) {
                        checkedIds.remove(other);
                        otherChip.setChecked(false);
                    }
                }
            }
            if (checkedIds.add(id)) {
                notifyChanged();
            }
        } else if (selectionRequired && checkedIds.size() == 1 && checkedIds.contains(id)) {
            chip.setChecked(true);
        } else if (checkedIds.remove(id)) {
            notifyChanged();
        }
    }

    private void notifyChanged() {
        if (listener != null) {
            listener.onCheckedStateChanged(new LinkedHashSet<>(checkedIds));
        }
    }
}
