// Replaces the Fuiou pay SDK's order query result (billing stand-in).
package com.fuiou.pay.http.model;

public class AllQueryRes {
    public boolean isNetData;
    public String order_id;
    public String order_amt;
    public String mchnt_cd;
    public String order_st;
}
