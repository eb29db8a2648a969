// Stand-in for the vendor IR SDK's data model (com.seldeno.app.data), written from its callers.
package com.seldeno.app.data;

import java.util.ArrayList;
import java.util.List;

/** Brands of one device type; the first hotCount of them are the country's popular ones. */
public class BrandList {
    public List<Brand> brandList = new ArrayList<>();
    public int hotCount;

    public static class Brand {
        public int brandId;
        public String initial;
        public String cname;
        public String ename;
        public String pinyin;
    }
}
