/*
 * Lets Room keep a ChannelEntity in a single text column by writing it as a Gson JSON string and
 * parsing that string back, with null staying null in both directions.
 */
package me.telvotro.androidcache.database.type_converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import me.telvotro.sdk.entity.ChannelEntity;

public class ChannelEntityTypeConverter {

    @TypeConverter
    public static ChannelEntity fromString(String channelEntityJson) {

        if (channelEntityJson == null) {
            return null;
        }

        Gson gson = new Gson();
        return gson.fromJson(channelEntityJson, ChannelEntity.class);
    }

    @TypeConverter
    public static String toString(ChannelEntity channelEntity) {

        // Without this guard Gson would write the text "null" rather than leaving the column NULL.
        if (channelEntity == null) {
            return null;
        }

        Gson gson = new Gson();
        return gson.toJson(channelEntity);
    }

}
