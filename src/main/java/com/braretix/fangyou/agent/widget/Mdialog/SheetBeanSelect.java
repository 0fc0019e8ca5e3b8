/*
 * Wraps a value with a check flag and prints as that value's toString.
 */
package com.braretix.fangyou.agent.widget.Mdialog;

public class SheetBeanSelect<T> {
    public T data;
    public boolean isCheck;

    public SheetBeanSelect(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
