/*
 * Detail response for one scenery entry: the error fields from GeneralResultP plus a title, a
 * description, a background address and a list of image strings. Fields absent from the JSON stay
 * null.
 */
package com.app.baseproduct.model.protocol;

import com.app.model.protocol.GeneralResultP;

import java.util.List;

public class HandpickDetailP extends GeneralResultP {
    private String title;
    private String describe;
    private String background_url;
    private List<String> scenery_images;

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public String getBackground_url() {
        return background_url;
    }

    public List<String> getScenery_images() {
        return scenery_images;
    }
}
