package me.telvotro.androidcache.database.json_converter;

import com.google.gson.Gson;

/**
 * JSON text for the objects that the type converters keep in a column.
 */
public class Converter {

    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

}
