/*
 * Lists the temperature handling types. from maps a server string to a constant and returns
 * Unknown for null or any string that is not an exact, case-sensitive constant name.
 */
package com.torlanix.data.model.shoppingcart.v4;

public enum TemperatureTypeDef {
    Normal,
    Freezer,
    Refrigerator,
    None,
    Unknown;

    public static TemperatureTypeDef from(String temperatureTypeDef) {
        if (temperatureTypeDef != null) {
            try {
                return TemperatureTypeDef.valueOf(temperatureTypeDef);
            } catch (IllegalArgumentException e) {
                return Unknown;
            }
        }
        return Unknown;
    }
}
