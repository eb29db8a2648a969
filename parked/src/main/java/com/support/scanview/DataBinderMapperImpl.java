/*
 * Plugs into androidx data binding as the mapper for this package, while mapping no layouts of its
 * own. Each lookup checks for a view tag when the layout ID has a nonzero count in
 * layoutViewCounts, then returns null. collectDependencies hands lookup on to the base adapters
 * mapper. BR names and layout IDs come from the two nested static tables.
 */
package com.support.scanview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The array starts empty, and SparseIntArray.get returns 0 for a missing key, so every
     * layoutId reads as count 0.
     */
    public static final SparseIntArray layoutViewCounts = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,View view,int layoutId) {
        // The tag is only required when the layout has a positive view count; with the empty table
        // this check never throws.
        if(layoutViewCounts.get(layoutId)>0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The result is null whether or not the check passes, so the caller has to get its binding
        // from another mapper.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,View[] views,int layoutId) {
        // A null or empty array returns null before views[0] is read, which would otherwise throw.
        if(views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked, under the same positive-count rule as the
        // single-view overload.
        if(layoutViewCounts.get(layoutId)>0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public List collectDependencies() {
        // The list holds exactly one mapper, the base adapters implementation.
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for an ID with no entry, so only ID 0 maps to a name,
        // "_all".
        String tmpVal = (String) BrIdNames.names.get(id);
        return tmpVal;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map lookup.
        if (tag == null) {
            return 0;
        }
        // The map is empty, so any tag misses and 0 is returned, the same as for null.
        Integer tmpVal = (Integer) LayoutIds.ids.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    public static abstract class BrIdNames {

        /**
         * Holds just one entry, filled when the class is first loaded.
         */
        public static final SparseArray names= new SparseArray(1);

        static {
            names.put(0, "_all");
        }
    }

    public static abstract class LayoutIds {

        /**
         * Starts empty with capacity 0, and nothing here adds entries.
         */
        public static final HashMap ids= new HashMap(0);
    }
}
