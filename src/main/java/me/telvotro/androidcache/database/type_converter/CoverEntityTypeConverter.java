/*
 * Lets Room keep a CoverEntity in a single text column as Gson JSON and rebuild it on read,
 * mapping null to null both ways.
 */
package me.telvotro.androidcache.database.type_converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import me.telvotro.sdk.entity.CoverEntity;

public class CoverEntityTypeConverter {

    @TypeConverter
    public static CoverEntity fromString(String coverEntityJson) {

        if (coverEntityJson == null) {
            return null;
        }

        Gson gson = new Gson();
        // If the stored text is not valid JSON, Gson throws here instead of returning null.
        return gson.fromJson(coverEntityJson, CoverEntity.class);
    }

    @TypeConverter
    public static String toString(CoverEntity coverEntity) {

        if (coverEntity == null) {
            return null;
        }

        Gson gson = new Gson();
        return gson.toJson(coverEntity);
    }

}
