/*
 * Holds one form field parsed from JSON. Its values are fixed at construction, and only the view
 * built for it is attached afterwards.
 */
package com.dralenix.android.data;

import android.view.View;

import org.json.JSONObject;

/**
 * One field of a category's add-POI form (an element of POICategory.form_fields), and the view
 * built for it.
 */
public class FormField {
    private final String inputType;
    private final String inputTitle;
    private final String inputName;
    private final String options;
    private final boolean required;
    private final boolean numberOnly;
    /**
     * Null until setView is called; getView returns null before then.
     */
    private View view;

    public FormField(JSONObject json) {
        inputType = json.optString("input_type");
        inputTitle = json.optString("input_title");
        inputName = json.optString("input_name");
        options = json.optString("options");
        required = flag(json, "required");
        numberOnly = flag(json, "number_only");
    }

    /** "1" or true. */
    private static boolean flag(JSONObject json, String key) {
        // optString yields "" for an absent key, so a missing flag is false. Only "1", or "true"
        // in any case, counts as set, so "0", "yes" or "2" all read as false.
        String value = json.optString(key);
        return value.equals("1") || value.equalsIgnoreCase("true");
    }

    public String getInputType() {
        return inputType;
    }

    public String getInputTitle() {
        return inputTitle;
    }

    public String getInputName() {
        return inputName;
    }

    /** Comma-separated choices of a dropdown or radio field. */
    public String getOptions() {
        return options;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isNumberOnly() {
        return numberOnly;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
