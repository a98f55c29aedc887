/*
 * Lets Room keep an AvatarEntity in a single text column as JSON, passing both directions through
 * Converter.fromJson and Converter.toJson; a null value maps to null either way.
 */
package me.telvotro.androidcache.database.type_converter;

import androidx.room.TypeConverter;

import me.telvotro.androidcache.database.json_converter.Converter;
import me.telvotro.sdk.entity.AvatarEntity;

public class AvatarEntityTypeConverter {

    @TypeConverter
    public static AvatarEntity fromString(String avatarEntityJson) {

        // A null column reads back as a null avatar and never reaches the JSON parser.
        if (avatarEntityJson == null) {
            return null;
        }

        return Converter.fromJson(avatarEntityJson, AvatarEntity.class);
    }

    @TypeConverter
    public static String toString(AvatarEntity avatarEntity) {

        if (avatarEntity == null) {
            return null;
        }

        return Converter.toJson(avatarEntity);
    }

}
