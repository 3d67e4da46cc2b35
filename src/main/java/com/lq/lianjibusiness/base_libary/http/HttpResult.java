/*
 * Generic envelope whose payload type T is chosen per call, such as UpDataVersion.
 */
package com.lq.lianjibusiness.base_libary.http;

/**
 * The server's reply: a status code, its message and the payload.
 */
public class HttpResult<T> {
    public int code;
    public String msg;
    public T data;
}
