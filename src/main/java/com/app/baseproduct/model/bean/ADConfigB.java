/*
 * Ad config read from JSON; with no setter, only deserialization fills open_screen.
 */
package com.app.baseproduct.model.bean;

public class ADConfigB {
    private String open_screen;

    public String getOpen_screen() {
        return open_screen;
    }
}
