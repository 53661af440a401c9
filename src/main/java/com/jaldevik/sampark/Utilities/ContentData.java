package com.jaldevik.sampark.Utilities;

import android.content.Context;

import com.jaldevik.sampark.models.HomeDataModal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/** Reads the app's content, the JSON file content.json among its assets. */
public class ContentData {

    public static JSONObject read(Context context) {
        try (InputStream input = context.getAssets().open("content.json")) {
            return new JSONObject(new Scanner(input, "UTF-8").useDelimiter("\\A").next());
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("content.json can't be read", e);
        }
    }

    /**
     * The items at the given keys: list(context, "categories") for the home categories,
     * list(context, "news", fromWhere) for a category's news. A missing key gives no items.
     */
    public static ArrayList<HomeDataModal> list(Context context, String... keys) {
        return list(read(context), keys);
    }

    /** The items at the given keys of content that is already read. */
    public static ArrayList<HomeDataModal> list(JSONObject content, String... keys) {
        JSONObject section = content;
        for (int i = 0; section != null && i < keys.length - 1; i++) {
            section = section.optJSONObject(keys[i]);
        }
        JSONArray items = section == null ? null : section.optJSONArray(keys[keys.length - 1]);
        ArrayList<HomeDataModal> list = new ArrayList<>();
        for (int i = 0; items != null && i < items.length(); i++) {
            list.add(new HomeDataModal(items.optJSONObject(i)));
        }
        return list;
    }
}
