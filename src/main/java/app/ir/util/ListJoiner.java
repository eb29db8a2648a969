/*
 * Joins list elements into one string with a separator between neighbours, optionally mapping each
 * element together with its index first. An instance wraps a list, joins it with commas in
 * toString, and mapItems returns a new wrapper over the mapped list.
 */
package app.ir.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import function.IndexedMapper;

public class ListJoiner {

    public List items;

    public static String join(List items, String split) {
        return joinMapped(items, null, split);
    }

    public static String joinMapped(List items, IndexedMapper mapper, String split) {
        StringBuilder sb = new StringBuilder();
        int index = 0;
        if (mapper != null) {
            for (Iterator it = items.iterator(); it.hasNext(); it = it) {
                Object mapped = it.next();
                sb.append(mapper.map(mapped, index));
                // The separator is left out only after the last index, so [a, b, c] with "," gives
                // "a,b,c"; an empty list gives an empty string.
                if (items.size() - 1 != index) {
                    sb.append(split);
                }
                index++;
            }
        } else {
            for (Iterator it2 = items.iterator(); it2.hasNext(); it2 = it2) {
                Object item = it2.next();
                sb.append(item);
                if (items.size() - 1 != index) {
                    sb.append(split);
                }
                index++;
            }
        }
        return sb.toString();
    }

    /**
     * Builds a new list of mapper results in iteration order, passing each element's zero-based
     * index alongside it.
     */
    public static List mapList(List items, IndexedMapper mapper) {
        List list = new ArrayList();
        int index = 0;
        for (Iterator it = items.iterator(); it.hasNext(); it = it) {
            Object item = it.next();
            list.add(mapper.map(item, index));
            index++;
        }
        return list;
    }

    public ListJoiner(List items) {
        this.items = items;
    }

    public List getItems() {
        return this.items;
    }

    public String joinItems() {
        return join(this.items, ",");
    }

    /**
     * Leaves this instance untouched and wraps the mapped copy instead.
     */
    public ListJoiner mapItems(IndexedMapper mapper) {
        return new ListJoiner(mapList(this.items, mapper));
    }

    @Override
    public String toString() {
        return joinItems();
    }
}
