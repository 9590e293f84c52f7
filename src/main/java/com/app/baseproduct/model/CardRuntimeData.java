/*
 * Process-wide holder, created eagerly, for the ad config and an oaid string; the fields are
 * public and also have setters, and both write the same instance.
 */
package com.app.baseproduct.model;

import com.app.baseproduct.model.bean.ADConfigB;

public class CardRuntimeData {
    private static final CardRuntimeData instance = new CardRuntimeData();
    public ADConfigB adConfigB;
    public String oaid;

    public static CardRuntimeData getInstance() {
        return instance;
    }

    public void setAdConfigB(ADConfigB adConfigB) {
        this.adConfigB = adConfigB;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }
}
