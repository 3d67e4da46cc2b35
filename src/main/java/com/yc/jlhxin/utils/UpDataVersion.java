/*
 * Gson fills these fields by name from the data part of the upVersion reply.
 */
package com.yc.jlhxin.utils;

/**
 * Plain holder with public fields for the version reply. Each field stays null until the reply
 * sets it.
 */
public class UpDataVersion {
    public String version;
    public String url;
    public String content;
}
