package com.jalmero.televzr.data.model.content;

import java.util.List;

/**
 * Root of a desktop's lib.json: {"result": [ContentResult, ...]}.
 */
public class ContentResponse {
    private List<ContentResult> result;

    public List<ContentResult> getResult() {
        return result;
    }
}
