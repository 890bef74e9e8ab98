package com.lanberio.android.zntyykqds.bean;

import com.lanberio.android.zntyykqds.MyAPP;

/**
 * A mutable record for one remote control entry: a name, two int kinds and an id. The id is taken
 * from a shared counter when the bean is built.
 */
public class RemoteControlBean {
    private int id;
    private int liveType;
    private int type;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RemoteControlBean(int type, String name, int liveType) {
        this.type = type;
        this.name = name;
        // Reads the static MyAPP.ids and then increments it, so two beans built one after the
        // other get n and n+1 unless other code moves the counter. setId can overwrite the value
        // later.
        id = MyAPP.ids++;
        this.liveType = liveType;
    }
}
