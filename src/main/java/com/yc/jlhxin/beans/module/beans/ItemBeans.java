/*
 * Empty public class that declares no fields or methods.
 */
package com.yc.jlhxin.beans.module.beans;

public class ItemBeans {
}
