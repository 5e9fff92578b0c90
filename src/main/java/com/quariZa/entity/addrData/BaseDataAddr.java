/*
 * Base for observable values that remember the address they came from; subclasses assign addr
 * directly.
 */
package com.quariZa.entity.addrData;

import androidx.databinding.BaseObservable;

public class BaseDataAddr extends BaseObservable {
    public BaseDataAddr() {

    }

    public BaseDataAddr(long addr) {
        this.addr = addr;
    }

    protected long addr;
    public long getAddr() { return addr; }
}
