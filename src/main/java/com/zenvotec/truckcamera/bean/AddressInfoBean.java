/*
 * Holds one address string, read only through getAddress.
 */
package com.zenvotec.truckcamera.bean;

/**
 * 经纬度对应的地址
 */

public class AddressInfoBean {
    private String address;

    public String getAddress() {
        return address;
    }
}
