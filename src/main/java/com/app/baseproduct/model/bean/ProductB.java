/*
 * One purchasable package from the products response; the amounts stay strings, and the id is what
 * the pay screen selects and pays with.
 */
package com.app.baseproduct.model.bean;

public class ProductB {
    private int id;
    private String name;
    private String pay_amount;
    private String amount;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getAmount() {
        return amount;
    }
}
