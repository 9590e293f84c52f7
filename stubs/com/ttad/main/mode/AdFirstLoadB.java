package com.ttad.main.mode;

/** Stand-in for the ad SDK's first-load settings; only the slot is used here. */
public class AdFirstLoadB {
    private String top_on_slot_id;

    public void setAd_app_id(String ad_app_id) {
    }

    public void setAd_slot_id(String ad_slot_id) {
    }

    public String getTop_on_slot_id() {
        return top_on_slot_id;
    }

    public void setTop_on_slot_id(String top_on_slot_id) {
        this.top_on_slot_id = top_on_slot_id;
    }

    public void setTop_on_source_id(String top_on_source_id) {
    }
}
