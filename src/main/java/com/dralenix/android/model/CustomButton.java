package com.dralenix.android.model;

import java.util.List;

/**
 * A listing's custom_btns, as Gson reads it: the button names and their links, index by index.
 */
public class CustomButton {
    private List<String> name;
    private List<String> link;
}
