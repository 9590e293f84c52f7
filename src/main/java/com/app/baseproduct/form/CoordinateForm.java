/*
 * Form carrying an id and a title; the tests open StreetScapeActivity with one under the "param"
 * extra.
 */
package com.app.baseproduct.form;

import com.app.model.form.Form;

public class CoordinateForm extends Form {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
