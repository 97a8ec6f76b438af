package com.wt.authenticwineunion.page.news;

/**
 * One recharge amount of the price list; sort is "1" for the chosen one, else "0".
 */
public class Priceinfo {

    private String price;
    private String sort;

    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getSort() { return sort; }
    public void setSort(String sort) { this.sort = sort; }
}
