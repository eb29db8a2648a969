/*
 * Address is an ArrayList of AddressItem that adds typed overloads for lookup, removal and size.
 * The Object overrides reject anything that is not an AddressItem, then hand off to the typed
 * overloads, which call the ArrayList methods.
 */
package com.oplus.consumerIRApp.roomDataBase.data;

import java.util.ArrayList;

public final class Address extends ArrayList<AddressItem> {
    public boolean contains(AddressItem addressItem) {
        return super.contains(addressItem);
    }

    public int indexOf(AddressItem addressItem) {
        return super.indexOf(addressItem);
    }

    public int lastIndexOf(AddressItem addressItem) {
        return super.lastIndexOf(addressItem);
    }

    public boolean remove(AddressItem addressItem) {
        return super.remove(addressItem);
    }

    public int getSize() {
        return super.size();
    }

    /**
     * Removes by position through removeAt, so it returns the removed item, not a boolean.
     */
    public final AddressItem removeAtIndex(int i) {
        return removeAt(i);
    }

    public AddressItem removeAt(int i) {
        return super.remove(i);
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof AddressItem)) {
            return false;
        }
        // The cast makes the compiler pick the typed overload, which calls super; without it this
        // method would call itself.
        return contains((AddressItem) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof AddressItem)) {
            return -1;
        }
        return indexOf((AddressItem) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof AddressItem)) {
            return -1;
        }
        return lastIndexOf((AddressItem) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof AddressItem)) {
            return false;
        }
        return remove((AddressItem) obj);
    }

    @Override
    public final int size() {
        return getSize();
    }
}
