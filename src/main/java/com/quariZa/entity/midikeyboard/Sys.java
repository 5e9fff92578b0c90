/*
 * Holds a length byte and a 64-slot value array for one button; setUsrData reads len from button
 * offset 5, then all 64 values after it.
 */
package com.quariZa.entity.midikeyboard;

import com.quariZa.entity.addrData.AddrU8;

public class Sys
{
	private AddrU8	    val[] = new AddrU8[64];
	private AddrU8		len;

	public Sys()
	{}

	public Sys(AddrU8 len, AddrU8[] val)
	{
		super();
		this.len = len;
		this.val = val;
	}

	public AddrU8 getLen()
	{
		return len;
	}

	public void setLen(AddrU8 len)
	{
		this.len = len;
	}

	public AddrU8[] getVal()
	{
		return val;
	}

	public void setVal(AddrU8[] val)
	{
		this.val = val;
	}
}
