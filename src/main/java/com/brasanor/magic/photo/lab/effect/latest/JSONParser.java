package com.brasanor.magic.photo.lab.effect.latest;

/**
 * Fetches the home screen's promo list; the parsing is left to the caller.
 */
public class JSONParser {

    /**
     * Returns the body of the URL, or null when it cannot be fetched.
     */
    public String getJSONFromUrl(String url) {
        return NetworkHelper.getResponse(url);
    }
}
