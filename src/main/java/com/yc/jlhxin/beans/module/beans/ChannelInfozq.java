/*
 * Plain data holder with three public string fields and no behaviour.
 */
package com.yc.jlhxin.beans.module.beans;

public class ChannelInfozq {
    public String agent_id ;
    public String from_id ;
    public String author ;
}
