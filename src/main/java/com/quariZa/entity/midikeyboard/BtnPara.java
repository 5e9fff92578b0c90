/*
 * Holds one button's settings as address-tagged bytes, plus a Sys block for a longer byte
 * sequence; setUsrData fills it in place from a 70-byte record.
 */
package com.quariZa.entity.midikeyboard;

import com.quariZa.entity.addrData.AddrU8;

public class BtnPara
{
	private AddrU8 		type;
	private AddrU8 		ch;
	/**
	 * Starts with three null slots that setUsrData fills by index, so a replacement array needs at
	 * least three entries.
	 */
	private AddrU8[] 	dat = new AddrU8[3];
	private Sys 		sys = new Sys();

	public BtnPara()
	{}

	public BtnPara(AddrU8 type, AddrU8 ch, AddrU8[] dat, Sys sys)
	{
		super();
		this.type = type;
		this.ch = ch;
		this.dat = dat;
		this.sys = sys;
	}

	public AddrU8 getType()
	{
		return type;
	}

	public void setType(AddrU8 type)
	{
		this.type = type;
	}

	public AddrU8 getCh()
	{
		return ch;
	}

	public void setCh(AddrU8 ch)
	{
		this.ch = ch;
	}

	public AddrU8[] getDat()
	{
		return dat;
	}

	public void setDat(AddrU8[] dat)
	{
		this.dat = dat;
	}

	public Sys getSys()
	{
		return sys;
	}

	public void setSys(Sys sys)
	{
		this.sys = sys;
	}
}
