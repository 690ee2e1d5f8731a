/* Stands in for the push SDK's JSON helper (not served) under its obfuscated name: b lists a JSONArray's values. */
package com.wonderpush.sdk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class e_2 {
    private e_2() {
    }

    public static List<Object> b(JSONArray array) {
        List<Object> values = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            values.add(array.opt(i));
        }
        return values;
    }
}
