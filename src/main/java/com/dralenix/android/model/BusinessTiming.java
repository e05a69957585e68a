package com.dralenix.android.model;

/**
 * One day of business_hours, as Gson reads it: {"closed": "0"|"1", "from": .., "to": ..}.
 */
public class BusinessTiming {
    private String closed;
    private String from;
    private String to;
}
