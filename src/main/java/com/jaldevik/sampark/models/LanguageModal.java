/*
 * Holds one language entry of the content: its name and its character. Both are read with
 * optString, so a missing field becomes an empty string.
 */
package com.jaldevik.sampark.models;

import org.json.JSONObject;

public class LanguageModal {

    private String languageName;
    private String languageChar;

    public LanguageModal(JSONObject language) {
        languageName = language.optString("languageName");
        languageChar = language.optString("languageChar");
    }

    public String getLanguageName() {
        return languageName;
    }

    public String getLanguageChar() {
        return languageChar;
    }
}
