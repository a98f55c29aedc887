/*
 * Lets Room keep a MediaEntity in a single text column as Gson JSON and parse it back on read,
 * mapping null to null both ways.
 */
package me.telvotro.androidcache.database.type_converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import me.telvotro.sdk.entity.MediaEntity;

public class MediaEntityTypeConverter {

    @TypeConverter
    public static MediaEntity fromString(String mediaEntityJson) {

        if (mediaEntityJson == null) {
            return null;
        }

        // Each call builds its own Gson, so the converter keeps no state between calls.
        Gson gson = new Gson();
        return gson.fromJson(mediaEntityJson, MediaEntity.class);
    }

    @TypeConverter
    public static String toString(MediaEntity mediaEntity) {

        if (mediaEntity == null) {
            return null;
        }

        Gson gson = new Gson();
        return gson.toJson(mediaEntity);
    }

}
