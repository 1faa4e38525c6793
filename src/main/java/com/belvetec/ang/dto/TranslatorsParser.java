/*
 * Turns a JSON array of translator credits into a list that drops entries with a blank language or
 * no contributors and keeps only the first credit per language, in input order. Blank input or any
 * failure during decoding or filtering yields the shared empty list, and failures are logged.
 */
package com.belvetec.ang.dto;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.text.StringsKt;

public final class TranslatorsParser {

    public static final TranslatorsParser INSTANCE = new TranslatorsParser();

    private TranslatorsParser() {
    }

    private static final Gson gson = new Gson();

    public final List<TranslatorsCredit> parse(String rawJson) {
        rawJson.getClass();
        if (StringsKt.isBlank(rawJson)) {
            return Collections.EMPTY_LIST;
        }
        try {
            List<TranslatorsCredit> parsed =
                    (List<TranslatorsCredit>)
                            INSTANCE.gson.fromJson(
                                    rawJson,
                                    TypeToken.get(
                                            new TypeToken<List<? extends TranslatorsCredit>>() {}.getType()));

            // A null decode result is handled as an empty list rather than failing in the loop
            // below.
            List<? extends Object> src = parsed == null ? Collections.EMPTY_LIST : parsed;
            List<TranslatorsCredit> dst = new ArrayList<>();
            for (Object it : src) {
                TranslatorsCredit credit = (TranslatorsCredit) it;
                // Both filters run before deduplication, so an invalid first entry for a language
                // does not hide a later valid one.
                if (StringsKt.isBlank(credit.getLanguage())) continue;
                if (!credit.getContributors().isEmpty()) {
                    dst.add(credit);
                }
            }

            List<TranslatorsCredit> result = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (Iterator<TranslatorsCredit> iterator = dst.iterator(); iterator.hasNext(); ) {
                TranslatorsCredit translator = iterator.next();
                String language = translator.getLanguage();
                // Set.add returns false for a language already seen, so for languages de, fr, de
                // only the first de credit is kept.
                if (seen.add(language)) {
                    result.add(translator);
                }
            }
            return result;
        } catch (Exception viaException) {
            Log.e(
                    "example.client", "Failed to parse translators.json", viaException);
            return Collections.EMPTY_LIST;
        }
    }
}
