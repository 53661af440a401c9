package com.jaldevik.sampark.models;

import org.json.JSONObject;

/**
 * One item of the app's content: a home category, a news item, a publication, an album or a
 * photo, read from its entry in the content file.
 */
public class HomeDataModal {

    private String id;
    private String categoryName;
    private String categoryPic;
    private String categoryType;
    private String url;
    private String extension;

    public HomeDataModal(JSONObject item) {
        id = item.optString("id");
        categoryName = item.optString("categoryName");
        categoryPic = item.optString("categoryPic");
        categoryType = item.optString("categoryType");
        url = item.optString("url");
        extension = item.optString("extension");
    }

    public String getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryPic() {
        return categoryPic;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public String getUrl() {
        return url;
    }

    public String getExtension() {
        return extension;
    }
}
