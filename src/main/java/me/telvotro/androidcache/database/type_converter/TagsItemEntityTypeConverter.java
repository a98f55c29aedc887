/*
 * Lets Room keep a whole List of TagsItemEntity in a single text column as one JSON array, using
 * Gson with a TypeToken so elements come back with their proper type; a null list stays null.
 */
package me.telvotro.androidcache.database.type_converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import me.telvotro.sdk.entity.TagsItemEntity;

public class TagsItemEntityTypeConverter {

    @TypeConverter
    public static List<TagsItemEntity> fromString(String tagsItemEntitiesJson) {

        if (tagsItemEntitiesJson == null) {
            return null;
        }

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps List<TagsItemEntity> past erasure; with a bare
        // List type Gson would fill the list with generic maps instead of TagsItemEntity objects.
        Type type = new TypeToken<List<TagsItemEntity>>(){}.getType();
        return gson.fromJson(tagsItemEntitiesJson, type);
    }

    @TypeConverter
    public static String toString(List<TagsItemEntity> tagsItemEntities) {

        if (tagsItemEntities == null) {
            return null;
        }

        Gson gson = new Gson();
        return gson.toJson(tagsItemEntities);
    }

}
