/*
 * Carries a success flag and a list of CoinItem entries; getItems returns the list that setResult
 * assigns, and that list is null until then.
 */
package com.valsator.sphbdd_code.bean3.bean;

import com.valsator.sphbdd_code.bean1.bean.CoinItem;

import java.util.List;

public class ListResponse {

    private List<CoinItem> result;
    private boolean status;

    public boolean getSuccess() {

        return status;
    }

    public List<CoinItem> getItems() {

        return result;
    }

    public void setSuccess(boolean status) {

        this.status = status;
    }

    public void setResult(List<CoinItem> result) {

        this.result = result;
    }
}
