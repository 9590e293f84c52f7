/*
 * Products response; products stays null when the JSON lacks that field.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.ProductB;
import com.app.model.protocol.GeneralResultP;

import java.util.List;

public class ProductListP extends GeneralResultP {
    private List<ProductB> products;

    public List<ProductB> getProducts() {
        return products;
    }
}
