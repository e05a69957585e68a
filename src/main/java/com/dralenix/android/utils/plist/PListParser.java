package com.dralenix.android.utils.plist;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an XML property list. The DOCTYPE is skipped and its DTD never fetched, so lists are read
 * offline. <dict> gives a PListDict, <array> a PListArray, and every other value its text
 * ("true"/"false" for <true/> and <false/>).
 */
public class PListParser {

    /** Reads the whole stream and closes it. */
    public static Object parse(InputStream in) throws PListException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            parser.nextTag();
            parser.require(XmlPullParser.START_TAG, null, "plist");
            parser.nextTag();
            return readValue(parser);
        } catch (XmlPullParserException | IOException | RuntimeException e) {
            throw new PListException("Not a readable property list", e);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Reads the value whose start tag is current, leaving the parser on its end tag. */
    private static Object readValue(XmlPullParser parser) throws XmlPullParserException, IOException {
        switch (parser.getName()) {
            case "dict":
                PListDict dict = new PListDict();
                while (parser.nextTag() == XmlPullParser.START_TAG) {
                    parser.require(XmlPullParser.START_TAG, null, "key");
                    String key = parser.nextText();
                    parser.nextTag();
                    dict.put(key, readValue(parser));
                }
                return dict;
            case "array":
                PListArray array = new PListArray();
                while (parser.nextTag() == XmlPullParser.START_TAG) {
                    array.add(readValue(parser));
                }
                return array;
            case "true":
            case "false":
                String flag = parser.getName();
                parser.nextTag();
                return flag;
            default:
                return parser.nextText().trim();
        }
    }
}
