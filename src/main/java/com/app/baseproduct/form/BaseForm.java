/*
 * Form carrying one URL; MainActivity opens that URL when the form arrives as "param".
 */
package com.app.baseproduct.form;

import com.app.model.form.Form;

public class BaseForm extends Form {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
