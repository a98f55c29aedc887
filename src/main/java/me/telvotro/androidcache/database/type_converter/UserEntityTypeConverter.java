/*
 * Lets Room keep a UserEntity in a single text column as Gson JSON and parse it back on read,
 * mapping null to null both ways.
 */
package me.telvotro.androidcache.database.type_converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import me.telvotro.sdk.entity.UserEntity;

public class UserEntityTypeConverter {

    @TypeConverter
    public static UserEntity fromString(String userEntityJson) {

        if (userEntityJson == null) {
            return null;
        }

        Gson gson = new Gson();
        return gson.fromJson(userEntityJson, UserEntity.class);
    }

    @TypeConverter
    public static String toString(UserEntity userEntity) {

        // Returning null keeps the column NULL instead of storing the text "null" that Gson would
        // produce.
        if (userEntity == null) {
            return null;
        }

        Gson gson = new Gson();
        return gson.toJson(userEntity);
    }

}
