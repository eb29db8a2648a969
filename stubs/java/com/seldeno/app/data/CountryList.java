// Stand-in for the vendor IR SDK's data model (com.seldeno.app.data), written from its callers.
package com.seldeno.app.data;

import java.util.ArrayList;
import java.util.List;

public class CountryList {
    public List<Country> countryList = new ArrayList<>();

    public static class Country {
        public String countryCode;
        public String countryName;
    }
}
