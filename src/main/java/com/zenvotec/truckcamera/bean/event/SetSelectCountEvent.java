/*
 * Event holding one package-visible int count, which defaults to 0.
 */
package com.zenvotec.truckcamera.bean.event;

public class SetSelectCountEvent {
    int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
