/*
 * A Form subclass that carries a single public name value.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

public class CountryStreetB extends Form {
    public String name;
}
