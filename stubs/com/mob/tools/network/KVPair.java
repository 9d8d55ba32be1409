/*
 * Stand-in for MobTools' KVPair (MobSDK, not served): a named value, as a request parameter.
 */
package com.mob.tools.network;

public class KVPair<T> {
    public final String name;
    public final T value;

    public KVPair(String name, T value) {
        this.name = name;
        this.value = value;
    }
}
