/*
 * Holds the weather response's six fields, city through air_pm25, as strings that are read-only
 * through getters. No value is parsed or checked here, so numbers stay as text.
 */
package com.belvoro.sound.bean;

/**
 * Today's weather, as the weather call answers it.
 */
public class WeatherBean {
    private String city;
    private String tem;
    private String wea;
    private String wea_img;
    private String air_level;
    private String air_pm25;

    public String getCity() {
        return city;
    }

    public String getTem() {
        return tem;
    }

    public String getWea() {
        return wea;
    }

    public String getWea_img() {
        return wea_img;
    }

    public String getAir_level() {
        return air_level;
    }

    public String getAir_pm25() {
        return air_pm25;
    }
}
