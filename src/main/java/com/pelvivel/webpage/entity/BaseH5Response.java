package com.pelvivel.webpage.entity;

/**
 * Base of the answers the app gives an H5 page: result code ("0" success) and message.
 */
public class BaseH5Response {
    public String __code__;
    public String __message__;
}
