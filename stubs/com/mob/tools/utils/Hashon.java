/*
 * Stand-in for MobTools' Hashon (MobSDK, not served): JSON text to and from a HashMap, through Gson.
 */
package com.mob.tools.utils;

import com.google.gson.Gson;

import java.util.HashMap;

public class Hashon {
    public HashMap fromJson(String json) {
        return new Gson().fromJson(json, HashMap.class);
    }

    public String fromHashMap(HashMap map) {
        return new Gson().toJson(map);
    }
}
