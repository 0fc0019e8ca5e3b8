/*
 * Holds the key names for latitude and longitude.
 */
package com.braretix.library.api;

public interface Keys {
    String KEY_LAITITUDE = "lat";
    String KEY_LONGITUDE = "lon";
}
