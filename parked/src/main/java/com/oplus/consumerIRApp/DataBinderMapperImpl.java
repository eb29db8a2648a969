/*
 * Data-binding mapper for a module that ships no generated bindings of its own. Both getDataBinder
 * overloads only run a tag check and then return null, getLayoutId resolves tags against an empty
 * map, and BR id 0 names "_all". collectDependencies returns two other mappers, which is where
 * real binding lookups can be found.
 */
package com.oplus.consumerIRApp;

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
   * A positive value for a layout id means that layout's root view must carry a tag; ids absent
   * from this empty array read as 0, so no tag is required.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view,
      int layoutId) {
    if (tagRequiredIds.get(layoutId) > 0
        && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if (views == null || views.length == 0) {
      return null;
    }
    if (tagRequiredIds.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List collectDependencies() {
    ArrayList result = new ArrayList(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.support.scanview.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = null;
    // Unknown ids give null; id 0 gives "_all" from the static table below.
    tmpVal = (String) BrIdLookup.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = null;
    tmpVal = (Integer) LayoutIdLookup.layoutIdsByName.get(tag);
    // Tags missing from the map resolve to 0, the same result as a null tag.
    int tmpId = tmpVal == null? 0 : tmpVal;
    return tmpId;
  }

  public abstract static class LayoutIdLookup {
    public static final HashMap layoutIdsByName = new HashMap(0);
  }

  public abstract static class BrIdLookup {
    public static final SparseArray brIdNames = new SparseArray(1);

    static {
      brIdNames.put(0, "_all");
    }
  }
}
