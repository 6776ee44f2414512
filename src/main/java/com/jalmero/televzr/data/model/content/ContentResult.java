package com.jalmero.televzr.data.model.content;

import java.util.List;

/**
 * One device's part of lib.json: {"device": "name", "items": [ContentItem, ...]}.
 */
public class ContentResult {
    private String device;
    private List<ContentItem> items;

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public List<ContentItem> getItems() {
        return items;
    }
}
