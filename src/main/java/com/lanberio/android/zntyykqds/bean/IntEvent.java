/*
 * Carries either an int value or a String type. Each constructor sets one of them and leaves the
 * other at its default, 0 or null.
 */
package com.lanberio.android.zntyykqds.bean;

public class IntEvent {
    private int value;
    private String type;

    public String getType() {
        return type;
    }
    public IntEvent(String type) {
        this.type = type;
    }
    public IntEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
