/*
 * Loads country names for a language from the local database and sorts them for display. The
 * lookup falls back from the full tag, such as "zh_CN", to its language part "zh", and then to
 * "en" whenever a query returns no countries. Sorting uses a Collator for the locale of the
 * requested tag, even when a fallback supplied the names.
 */
package com.seldeno.sdk.ir;

import com.seldeno.app.data.CountryList;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

public class CountryListLoader {
    public CountryList load(LocalDatabase db, String lang) throws Exception {
        int separator = lang.indexOf("_");
        CountryList list = new CountryList();
        CountryInfo[] countries = IrRegionHelper.getInstance().getCountriesByLang(db, lang);
        // Only a tag with an underscore after its first character has a language part to retry.
        if (countries.length == 0 && separator > 0) {
            countries = IrRegionHelper.getInstance().getCountriesByLang(db, lang.substring(0, separator));
        }

        if (countries.length == 0) {
            countries = IrRegionHelper.getInstance().getCountriesByLang(db, "en");
        }

        int count = countries.length;

        for(int i = 0; i < count; ++i) {
            CountryInfo info = countries[i];
            CountryList.Country country = new CountryList.Country();
            country.countryCode = info.getCountryCode();
            country.countryName = info.getCountryName();
            list.countryList.add(country);
        }

        final Locale locale;
        // For "pt_BR" the locale has language "pt" and country "BR". A tag without an underscore
        // becomes a language-only locale.
        if (separator > 0) {
            locale = new Locale(lang.substring(0, separator), lang.substring(separator + 1, lang.length()));
        } else {
            locale = new Locale(lang);
        }

        Collections.sort(list.countryList, new Comparator<CountryList.Country>() {
            @Override
            public int compare(CountryList.Country first, CountryList.Country second) {
                return Collator.getInstance(locale).compare(first.countryName, second.countryName);
            }
        });
        return list;
    }
}
