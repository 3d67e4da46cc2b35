/*
 * Marker contract whose View interface is empty; it declares no methods.
 */
package com.yc.jlhxin.beans.contact;

public interface EmptyContract {
    interface View {
    }
}
