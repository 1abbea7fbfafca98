/*
 * One shared Gson instance does every conversion to and from JSON strings.
 */
package com.yy.base.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class GsonUtil {

    private static final Gson gson = new Gson();

    public static String GsonToString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        return gson.fromJson(gsonString, cls);
    }

    /**
     * A blank string gives an empty list that callers may add to.
     */
    public static <T> List<T> GsonToList(String gsonString, Class<T> cls) {
        if (StringUtil.isBlank(gsonString)) {
            return new ArrayList<>();
        }
        // Builds the List<cls> type at runtime, so elements come back as cls rather than as
        // generic maps.
        return gson.fromJson(gsonString, TypeToken.getParameterized(List.class, cls).getType());
    }
}
