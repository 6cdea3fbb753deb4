package com.draralio.sdk.ylad.entity;

public class AppConfigEntity {
    private String id;

    public String getId() {
        return id;
    }
}
