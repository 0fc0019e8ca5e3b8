/*
 * Four public string fields for an order request: name, phone, address and product id, set
 * directly with no accessors.
 */
package com.braretix.fangyou.agent.publichouse.entity;

public class PublicHosueSubmitOrderParams {
  public   String name;
   public String phone;
   public String address;
   public String productId;
}
