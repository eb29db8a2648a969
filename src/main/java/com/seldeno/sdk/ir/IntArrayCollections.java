/*
 * Compares and hashes collections of int arrays by array contents, pairing elements in iteration
 * order.
 */
package com.seldeno.sdk.ir;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * 工具方法, 处理`int[]`构成的集合. <br>
 * 集合中的数组按内容比较和计算哈希.
 */
public class IntArrayCollections {

  public static boolean equalsIntArrayCollections(Collection<int[]> c1, Collection<int[]> c2) {
    // The same reference or both null counts as equal; one null or differing sizes does not.
    if (c1 == c2) return true;
    if (c1 == null || c2 == null) return false;
    if (c1.size() != c2.size()) return false;

    Iterator<int[]> i1 = c1.iterator();
    Iterator<int[]> i2 = c2.iterator();
    for (; i1.hasNext() && i2.hasNext(); ) {
      int[] a1 = i1.next();
      int[] a2 = i2.next();

      if (!Arrays.equals(a1, a2)) return false;
    }
    return true;
  }

  public static int hashIntArrayCollection(Collection<int[]> col) {
    int result = 1;
    for (int[] x : col) {
      // Folds element hashes as List.hashCode does, so collections equal under the method above
      // hash alike.
      result = 31 * result + Arrays.hashCode(x);
    }
    return result;
  }
}
