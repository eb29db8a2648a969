/*
 * Splits a comma-separated string into a list; contains is exact membership and returns false when
 * the list is empty.
 */
package list;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.seldeno.sdk.ir.StringUtils;

public class StringWhitelist {

	public List items;

	public StringWhitelist(String itemString) {
		items = new CopyOnWriteArrayList();
		items.clear();
		items.addAll(StringUtils.split(itemString, ","));
	}

	public boolean contains(String item) {
		if (items.size() != 0) {
			return items.contains(item);
		} else {
			return false;
		}
	}

}
